/*
 * Converts GuardDuty member feature settings between an immutable Scala case class with Optional
 * fields and the AWS SDK Java model. buildAwsValue goes outward, setting only present fields on
 * the SDK builder and building nested additional configurations recursively. wrap comes back,
 * turning SDK nulls into Absent and wrapping enums and nested items. asReadOnly and asEditable
 * round-trip through these two paths.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

/** Feature configuration.
  */
final case class MemberFeaturesConfiguration(
  name: Optional[OrgFeature] = Optional.Absent,
  status: Optional[FeatureStatus] = Optional.Absent,
  additionalConfiguration: Optional[
    Iterable[MemberAdditionalConfiguration]
  ] = Optional.Absent
) {
  /**
   * optionallyWith skips Absent fields, so the builder leaves them unset instead of receiving
   * null; enum values are unwrapped to their SDK counterparts first.
   */
  def buildAwsValue()
    : software.amazon.awssdk.services.guardduty.model.MemberFeaturesConfiguration = {
    import MemberFeaturesConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.MemberFeaturesConfiguration
      .builder()
      .optionallyWith(name.map(value => value.unwrap))(_.name)
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(
        additionalConfiguration.map(value =>
          value.map(item => item.buildAwsValue()).asJavaCollection
        )
      )(_.additionalConfiguration)
      .build()
  }

  /**
   * Builds a complete SDK object and wraps it again, so the result is a snapshot of the current
   * values rather than a live view of this instance.
   */
  def asReadOnly: MemberFeaturesConfiguration.ReadOnly =
    MemberFeaturesConfiguration.wrap(buildAwsValue())
}

object MemberFeaturesConfiguration {

  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.guardduty.model.MemberFeaturesConfiguration
  ] = BuilderHelper.apply

  trait ReadOnly {
    /**
     * Nested items each go through their own asEditable, so the whole tree becomes editable case
     * classes.
     */
    def asEditable: MemberFeaturesConfiguration =
      MemberFeaturesConfiguration(
        name = name.map(value => value),
        status = status.map(value => value),
        additionalConfiguration = additionalConfiguration.map(value =>
          value.map(item => item.asEditable)
        )
      )
    def name: Optional[OrgFeature]
    def status: Optional[FeatureStatus]
    def additionalConfiguration: Optional[
      List[MemberAdditionalConfiguration.ReadOnly]
    ]
    /**
     * Yields an AwsError naming the "name" field when the value is Absent, instead of an empty
     * success.
     */
    def getName: ZIO[Any, AwsError, OrgFeature] = AwsError.unwrapOptionField(
      "name",
      name
    )
    def getStatus: ZIO[Any, AwsError, FeatureStatus] =
      AwsError
        .unwrapOptionField("status", status)
    def getAdditionalConfiguration
      : ZIO[Any, AwsError, List[MemberAdditionalConfiguration.ReadOnly]] =
      AwsError.unwrapOptionField(
        "additionalConfiguration",
        additionalConfiguration
      )
  }

  final private class Wrapper(
    impl: software.amazon.awssdk.services.guardduty.model.MemberFeaturesConfiguration
  ) extends MemberFeaturesConfiguration.ReadOnly {
    /**
     * These are vals, so the SDK object is read once, when the wrapper is constructed.
     */
    override val name: Optional[OrgFeature] =
      zio.aws.core.internal.optionalFromNullable(impl.name()).map(value => OrgFeature.wrap(value))
    override val status: Optional[FeatureStatus] =
      zio.aws.core.internal.optionalFromNullable(impl.status()).map(value => FeatureStatus.wrap(value))
    override val additionalConfiguration
      : Optional[List[MemberAdditionalConfiguration.ReadOnly]] =
      // The Java list is copied into an immutable Scala List; an empty SDK list stays present as
      // Nil.
      zio.aws.core.internal.optionalFromNullable(impl.additionalConfiguration()).map(value => value.asScala.map(item => MemberAdditionalConfiguration.wrap(item)).toList)
  }

  def wrap(
    impl: software.amazon.awssdk.services.guardduty.model.MemberFeaturesConfiguration
  ): MemberFeaturesConfiguration.ReadOnly = new Wrapper(impl)
}
