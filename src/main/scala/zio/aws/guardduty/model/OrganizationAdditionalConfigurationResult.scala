/*
 * Carries an optional additional-configuration name and an optional auto-enable status and
 * converts them to and from the SDK OrganizationAdditionalConfigurationResult. Each is a wrapper
 * of an SDK enum value. Outward, each Present wrapper is unwrapped and passed to the builder
 * setter of the same name. Inward, each non-null getter result is wrapped, and asEditable copies
 * the view into the case class.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class OrganizationAdditionalConfigurationResult(
  name: Optional[OrgFeatureAdditionalConfiguration] = Optional.Absent,
  autoEnable: Optional[OrgFeatureStatus] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.OrganizationAdditionalConfigurationResult = {
    import OrganizationAdditionalConfigurationResult.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.OrganizationAdditionalConfigurationResult
      .builder()
      .optionallyWith(name.map(value => value.unwrap))(_.name)
      .optionallyWith(autoEnable.map(value => value.unwrap))(_.autoEnable)
      .build()
  }
}
object OrganizationAdditionalConfigurationResult {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.OrganizationAdditionalConfigurationResult] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: OrganizationAdditionalConfigurationResult = OrganizationAdditionalConfigurationResult(
      name,
      autoEnable
    )
    def name: Optional[OrgFeatureAdditionalConfiguration]
    def autoEnable: Optional[OrgFeatureStatus]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.OrganizationAdditionalConfigurationResult) extends ReadOnly {
    override val name: Optional[OrgFeatureAdditionalConfiguration] =
      // The view's name and autoEnable are computed once, when wrap constructs this class.
      optionalFromNullable(impl.name()).map(value => OrgFeatureAdditionalConfiguration.wrap(value))
    override val autoEnable: Optional[OrgFeatureStatus] =
      optionalFromNullable(impl.autoEnable()).map(value => OrgFeatureStatus.wrap(value))
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.OrganizationAdditionalConfigurationResult): ReadOnly = new Wrapper(impl)
}
