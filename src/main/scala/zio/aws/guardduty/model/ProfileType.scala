/*
 * Boxes an SDK ProfileType. wrap and unwrap pass the value through unchanged.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.ProfileType]] value.
  */
final case class ProfileType(unwrap: software.amazon.awssdk.services.guardduty.model.ProfileType)
object ProfileType {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.ProfileType): ProfileType = ProfileType(value)
}
