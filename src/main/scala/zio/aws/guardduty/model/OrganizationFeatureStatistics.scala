/*
 * Converts per-feature organization statistics between the SDK model and Scala. The fields are a
 * feature name wrapper, an optional enabled-account count, and an optional list of
 * per-configuration statistics. buildAwsValue unwraps the name, boxes the count into
 * java.lang.Integer, and builds each list element with its own buildAwsValue. Wrapper reverses
 * every step and wraps each SDK list element as a ReadOnly view, which asEditable later turns into
 * a case class.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class OrganizationFeatureStatistics(
  name: Optional[OrgFeature] = Optional.Absent,
  enabledAccountsCount: Optional[primitives.Integer] = Optional.Absent,
  additionalConfiguration: Optional[Iterable[OrganizationFeatureStatisticsAdditionalConfiguration]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatistics = {
    import OrganizationFeatureStatistics.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatistics
      .builder()
      .optionallyWith(name.map(value => value.unwrap))(_.name)
      .optionallyWith(enabledAccountsCount.map(value => value: java.lang.Integer))(_.enabledAccountsCount)
      .optionallyWith(additionalConfiguration.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.additionalConfiguration
      )
      .build()
  }
}
object OrganizationFeatureStatistics {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatistics] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: OrganizationFeatureStatistics = OrganizationFeatureStatistics(
      name,
      enabledAccountsCount,
      additionalConfiguration.map(value => value.map(item => item.asEditable))
    )
    def name: Optional[OrgFeature]
    def enabledAccountsCount: Optional[primitives.Integer]
    def additionalConfiguration: Optional[List[OrganizationFeatureStatisticsAdditionalConfiguration.ReadOnly]]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatistics) extends ReadOnly {
    override val name: Optional[OrgFeature] =
      optionalFromNullable(impl.name()).map(value => OrgFeature.wrap(value))
    override val enabledAccountsCount: Optional[primitives.Integer] =
      optionalFromNullable(impl.enabledAccountsCount()).map(value => value: primitives.Integer)
    override val additionalConfiguration: Optional[List[OrganizationFeatureStatisticsAdditionalConfiguration.ReadOnly]] =
      // Elements are wrapped in SDK order and collected with toList, so the whole list is wrapped
      // when the outer wrapper is made. An unset SDK list becomes Absent.
      optionalFromNullable(impl.additionalConfiguration()).map(value => value.asScala.map(item => OrganizationFeatureStatisticsAdditionalConfiguration.wrap(item)).toList)
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.OrganizationFeatureStatistics): ReadOnly = new Wrapper(impl)
}
