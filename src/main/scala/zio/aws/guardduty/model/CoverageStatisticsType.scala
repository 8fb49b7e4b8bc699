/*
 * Boxes one SDK CoverageStatisticsType. wrap builds the box, and unwrap returns the same SDK value
 * untouched.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.CoverageStatisticsType]] value.
  */
final case class CoverageStatisticsType(unwrap: software.amazon.awssdk.services.guardduty.model.CoverageStatisticsType)
object CoverageStatisticsType {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.CoverageStatisticsType): CoverageStatisticsType = CoverageStatisticsType(value)
}
