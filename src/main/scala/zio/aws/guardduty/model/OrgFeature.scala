/*
 * Boxes an SDK OrgFeature. wrap and unwrap move the value across unchanged.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.OrgFeature]] value.
  */
final case class OrgFeature(unwrap: software.amazon.awssdk.services.guardduty.model.OrgFeature)
object OrgFeature {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.OrgFeature): OrgFeature = OrgFeature(value)
}
