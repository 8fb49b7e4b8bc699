/*
 * Holds the statistics for one additional configuration and converts them to and from the SDK type
 * of the same name. The name is a wrapper of an SDK enum value, and the enabled-account count is
 * an Int. buildAwsValue unwraps the name and boxes the count before setting each Present field.
 * wrap reverses both through a Wrapper whose fields are computed once, and asEditable copies them
 * into the case class.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class OrganizationFeatureStatisticsAdditionalConfiguration(
  name: Optional[OrgFeatureAdditionalConfiguration] = Optional.Absent,
  enabledAccountsCount: Optional[primitives.Integer] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatisticsAdditionalConfiguration = {
    import OrganizationFeatureStatisticsAdditionalConfiguration.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatisticsAdditionalConfiguration
      .builder()
      .optionallyWith(name.map(value => value.unwrap))(_.name)
      .optionallyWith(enabledAccountsCount.map(value => value: java.lang.Integer))(_.enabledAccountsCount)
      .build()
  }
}
object OrganizationFeatureStatisticsAdditionalConfiguration {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatisticsAdditionalConfiguration] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: OrganizationFeatureStatisticsAdditionalConfiguration = OrganizationFeatureStatisticsAdditionalConfiguration(
      name,
      enabledAccountsCount
    )
    def name: Optional[OrgFeatureAdditionalConfiguration]
    def enabledAccountsCount: Optional[primitives.Integer]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatisticsAdditionalConfiguration) extends ReadOnly {
    override val name: Optional[OrgFeatureAdditionalConfiguration] =
      optionalFromNullable(impl.name()).map(value => OrgFeatureAdditionalConfiguration.wrap(value))
    override val enabledAccountsCount: Optional[primitives.Integer] =
      // A null count is caught by optionalFromNullable before the Int unboxing runs.
      optionalFromNullable(impl.enabledAccountsCount()).map(value => value: primitives.Integer)
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatisticsAdditionalConfiguration): ReadOnly = new Wrapper(impl)
}
