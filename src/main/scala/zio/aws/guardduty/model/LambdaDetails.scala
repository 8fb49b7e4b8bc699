/*
 * Converts GuardDuty Lambda function details between an immutable Scala case class and the AWS SDK
 * Java model. buildAwsValue passes each present field to the SDK builder, unwrapping Timestamp and
 * building nested VpcConfig and Tag values recursively. wrap goes the other way, exposing an SDK
 * object through the ReadOnly view. asReadOnly and asEditable link the two forms, and the get
 * accessors turn an absent field into an effect failure.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.AwsError
import zio.prelude.data.Optional
import zio.aws.core.internal.optionalFromNullable

final case class LambdaDetails(
  functionArn: Optional[String] = Optional.Absent,
  functionName: Optional[String] = Optional.Absent,
  description: Optional[String] = Optional.Absent,
  lastModifiedAt: Optional[primitives.Timestamp] = Optional.Absent,
  revisionId: Optional[String] = Optional.Absent,
  functionVersion: Optional[String] = Optional.Absent,
  role: Optional[String] = Optional.Absent,
  vpcConfig: Optional[VpcConfig] = Optional.Absent,
  tags: Optional[Iterable[Tag]] = Optional.Absent
) {
  /**
   * optionallyWith calls the builder setter only for present fields, so an Absent field leaves
   * that builder property unset. A present but empty tags collection is still set, as an empty
   * Java collection.
   */
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.LambdaDetails = {
    import LambdaDetails.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.LambdaDetails
      .builder()
      .optionallyWith(functionArn.map(value => value))(_.functionArn)
      .optionallyWith(functionName.map(value => value))(_.functionName)
      .optionallyWith(description.map(value => value))(_.description)
      .optionallyWith(
        lastModifiedAt.map(value => primitives.Timestamp.unwrap(value))
      )(_.lastModifiedAt)
      .optionallyWith(revisionId.map(value => value))(_.revisionId)
      .optionallyWith(functionVersion.map(value => value))(_.functionVersion)
      .optionallyWith(role.map(value => value))(_.role)
      .optionallyWith(vpcConfig.map(value => value.buildAwsValue()))(
        _.vpcConfig
      )
      .optionallyWith(
        tags.map(value => value.map(item => item.buildAwsValue()).asJavaCollection)
      )(_.tags)
      .build
  }

  /**
   * Builds a fresh SDK object on every call and then wraps it, so the nested VpcConfig and Tag
   * values come back as their own ReadOnly wrappers.
   */
  def asReadOnly: LambdaDetails.ReadOnly = LambdaDetails.wrap(buildAwsValue())
}
object LambdaDetails {
  /**
   * Lazy, so the helper is created on the first buildAwsValue call, which imports its BuilderOps
   * for optionallyWith.
   */
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.guardduty.model.LambdaDetails] =
    BuilderHelper.apply

  trait ReadOnly {
    /**
     * Copies each field back into a case class; nested VpcConfig and Tag values convert through
     * their own asEditable, and tags stay a List.
     */
    def asEditable: LambdaDetails = LambdaDetails(
      functionArn.map(value => value),
      functionName.map(value => value),
      description.map(value => value),
      lastModifiedAt.map(value => value),
      revisionId.map(value => value),
      functionVersion.map(value => value),
      role.map(value => value),
      vpcConfig.map(value => value.asEditable),
      tags.map(value => value.map(item => item.asEditable))
    )
    def functionArn: Optional[String]
    def functionName: Optional[String]
    def description: Optional[String]
    def lastModifiedAt: Optional[primitives.Timestamp]
    def revisionId: Optional[String]
    def functionVersion: Optional[String]
    def role: Optional[String]
    def vpcConfig: Optional[VpcConfig.ReadOnly]
    def tags: Optional[List[Tag.ReadOnly]]

    /**
     * Each getter yields the value when present and otherwise fails with an AwsError from
     * unwrapOptionField, given the field's name. For example, getRole on a value whose role is
     * Absent fails rather than succeeding.
     */
    def getFunctionArn: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("functionArn", functionArn)
    def getFunctionName: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("functionName", functionName)
    def getDescription: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("description", description)
    def getLastModifiedAt: ZIO[Any, AwsError, primitives.Timestamp] =
      AwsError.unwrapOptionField("lastModifiedAt", lastModifiedAt)
    def getRevisionId: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("revisionId", revisionId)
    def getFunctionVersion: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("functionVersion", functionVersion)
    def getRole: ZIO[Any, AwsError, String] =
      AwsError.unwrapOptionField("role", role)
    def getVpcConfig: ZIO[Any, AwsError, VpcConfig.ReadOnly] =
      AwsError.unwrapOptionField("vpcConfig", vpcConfig)
    def getTags: ZIO[Any, AwsError, List[Tag.ReadOnly]] =
      AwsError.unwrapOptionField("tags", tags)
  }
  /**
   * The fields are vals, so every SDK getter is read once, when the wrapper is built. A null
   * result becomes Optional.Absent through optionalFromNullable.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.guardduty.model.LambdaDetails
  ) extends LambdaDetails.ReadOnly {
    override val functionArn: Optional[String] =
      optionalFromNullable(impl.functionArn()).map(value => value)
    override val functionName: Optional[String] =
      optionalFromNullable(impl.functionName()).map(value => value)
    override val description: Optional[String] =
      optionalFromNullable(impl.description()).map(value => value)
    override val lastModifiedAt: Optional[primitives.Timestamp] = optionalFromNullable(
      impl.lastModifiedAt()
    ).map(value => primitives.Timestamp(value))
    override val revisionId: Optional[String] =
      optionalFromNullable(impl.revisionId()).map(value => value)
    override val functionVersion: Optional[String] =
      optionalFromNullable(impl.functionVersion()).map(value => value)
    override val role: Optional[String] =
      optionalFromNullable(impl.role()).map(value => value)
    override val vpcConfig: Optional[VpcConfig.ReadOnly] =
      optionalFromNullable(impl.vpcConfig()).map(value => VpcConfig.wrap(value))
    /**
     * The Java tag list becomes a Scala List, with each element wrapped by Tag.wrap in its
     * original order.
     */
    override val tags: Optional[List[Tag.ReadOnly]] = optionalFromNullable(impl.tags())
      .map(value => value.asScala.map(item => Tag.wrap(item)).toList)
  }

  /**
   * This is the only way to get a Wrapper, since the class is private, and callers see only the
   * ReadOnly trait.
   */
  def wrap(
    impl: software.amazon.awssdk.services.guardduty.model.LambdaDetails
  ): LambdaDetails.ReadOnly =
    new Wrapper(impl)
}
