/*
 * Boxes an SDK ManagementType. wrap stores the value, and unwrap returns it with no conversion.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.ManagementType]] value.
  */
final case class ManagementType(unwrap: software.amazon.awssdk.services.guardduty.model.ManagementType)
object ManagementType {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.ManagementType): ManagementType = ManagementType(value)
}
