/*
 * Converts a GuardDuty member's additional-configuration result between an immutable Scala case
 * class and the AWS SDK Java model. The case class builds the SDK object field by field and leaves
 * out absent values. wrap puts an SDK object behind the ReadOnly view, which turns nulls into
 * Absent and offers effectful getters that fail when a field is missing. asReadOnly and asEditable
 * convert either way through these two paths.
 */
package zio.aws.guardduty.model

import software.amazon.awssdk.services.guardduty.model.{
  MemberAdditionalConfigurationResult => JMemberAdditionalConfigurationResult
}
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class MemberAdditionalConfigurationResult(
  name: Optional[OrgFeatureAdditionalConfiguration] = Optional.Absent,
  status: Optional[FeatureStatus] = Optional.Absent,
  updatedAt: Optional[primitives.Timestamp] = Optional.Absent
) { self =>

  /**
   * Each Absent field is left unset on the builder. Present values are first unwrapped to their
   * SDK types, for example the timestamp through primitives.Timestamp.unwrap.
   */
  def buildAwsValue(): JMemberAdditionalConfigurationResult = {
    import MemberAdditionalConfigurationResult.zioAwsBuilderHelper.BuilderOps
    JMemberAdditionalConfigurationResult
      .builder()
      .optionallyWith(name.map(value => value.unwrap))(_.name)
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .optionallyWith(updatedAt.map(value => primitives.Timestamp.unwrap(value)))(_.updatedAt)
      .build()
  }

  def asReadOnly: MemberAdditionalConfigurationResult.ReadOnly =
    // Goes through a freshly built SDK object, so the view shows exactly what buildAwsValue
    // produces.
    MemberAdditionalConfigurationResult.wrap(buildAwsValue())

}
object MemberAdditionalConfigurationResult {
  /**
   * Being lazy, the helper is created on its first use.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[JMemberAdditionalConfigurationResult] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: MemberAdditionalConfigurationResult =
      MemberAdditionalConfigurationResult(
        name.map(value => value),
        status.map(value => value),
        updatedAt.map(value => value)
      )
    def name: Optional[OrgFeatureAdditionalConfiguration]
    def status: Optional[FeatureStatus]
    def updatedAt: Optional[primitives.Timestamp]
    /**
     * Fails with an AwsError naming "name" when the field is Absent, such as for an SDK object
     * with no name set.
     */
    def getName: ZIO[Any, AwsError, OrgFeatureAdditionalConfiguration] = AwsError.unwrapOptionField("name", name)
    def getStatus: ZIO[Any, AwsError, FeatureStatus] = AwsError.unwrapOptionField("status", status)
    def getUpdatedAt: ZIO[Any, AwsError, primitives.Timestamp] = AwsError.unwrapOptionField("updatedAt", updatedAt)
  }
  final private class Wrapper(impl: JMemberAdditionalConfigurationResult)
      extends zio.aws.guardduty.model.MemberAdditionalConfigurationResult.ReadOnly {
    override val name: Optional[OrgFeatureAdditionalConfiguration] =
      // A null from the SDK becomes Absent. Since these are vals, each field is converted once,
      // when the wrapper is constructed.
      optionalFromNullable(impl.name()).map(value => OrgFeatureAdditionalConfiguration.wrap(value))
    override val status: Optional[FeatureStatus] = optionalFromNullable(impl.status()).map(value => FeatureStatus.wrap(value))
    override val updatedAt: Optional[primitives.Timestamp] =
      optionalFromNullable(impl.updatedAt()).map(value => primitives.Timestamp(value))
  }

  def wrap(impl: JMemberAdditionalConfigurationResult): MemberAdditionalConfigurationResult.ReadOnly =
    new Wrapper(impl)
}
