/*
 * Boxes an SDK FeatureStatus. wrap and unwrap pass the value through unchanged in either
 * direction.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.FeatureStatus]] value.
  */
final case class FeatureStatus(unwrap: software.amazon.awssdk.services.guardduty.model.FeatureStatus)
object FeatureStatus {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.FeatureStatus): FeatureStatus = FeatureStatus(value)
}
