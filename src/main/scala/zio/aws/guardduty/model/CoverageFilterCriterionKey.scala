/*
 * Holds one SDK CoverageFilterCriterionKey. wrap and the unwrap field move it between the SDK and
 * this package with no conversion.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.CoverageFilterCriterionKey]] value.
  */
final case class CoverageFilterCriterionKey(unwrap: software.amazon.awssdk.services.guardduty.model.CoverageFilterCriterionKey)
object CoverageFilterCriterionKey {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.CoverageFilterCriterionKey): CoverageFilterCriterionKey = CoverageFilterCriterionKey(value)
}
