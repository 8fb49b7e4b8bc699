/*
 * Boxes an SDK OrgFeatureStatus. wrap stores it, and unwrap returns the identical value with
 * nothing converted.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.OrgFeatureStatus]] value.
  */
final case class OrgFeatureStatus(unwrap: software.amazon.awssdk.services.guardduty.model.OrgFeatureStatus)
object OrgFeatureStatus {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.OrgFeatureStatus): OrgFeatureStatus = OrgFeatureStatus(value)
}
