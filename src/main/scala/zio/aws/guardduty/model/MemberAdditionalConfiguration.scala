/*
 * Pairs an optional additional-configuration name with an optional feature status and converts the
 * pair to and from the SDK MemberAdditionalConfiguration. Both are wrappers of SDK enum values.
 * buildAwsValue unwraps each Present value before setting it. Wrapper wraps each non-null getter
 * result, and asEditable copies the two view fields back into the case class.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class MemberAdditionalConfiguration(
  name: Optional[OrgFeatureAdditionalConfiguration] = Optional.Absent,
  status: Optional[FeatureStatus] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.MemberAdditionalConfiguration = {
    import MemberAdditionalConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.MemberAdditionalConfiguration
      .builder()
      .optionallyWith(name.map(value => value.unwrap))(_.name)
      .optionallyWith(status.map(value => value.unwrap))(_.status)
      .build()
  }
}
object MemberAdditionalConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.MemberAdditionalConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: MemberAdditionalConfiguration = MemberAdditionalConfiguration(
      name,
      status
    )
    def name: Optional[OrgFeatureAdditionalConfiguration]
    def status: Optional[FeatureStatus]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.MemberAdditionalConfiguration) extends ReadOnly {
    override val name: Optional[OrgFeatureAdditionalConfiguration] =
      // Only a non-null SDK value reaches OrgFeatureAdditionalConfiguration.wrap.
      optionalFromNullable(impl.name()).map(value => OrgFeatureAdditionalConfiguration.wrap(value))
    override val status: Optional[FeatureStatus] =
      optionalFromNullable(impl.status()).map(value => FeatureStatus.wrap(value))
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.MemberAdditionalConfiguration): ReadOnly = new Wrapper(impl)
}
