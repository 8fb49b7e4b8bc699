/*
 * Boxes an SDK ProfileSubtype. wrap stores it, and unwrap returns it unchanged, with no
 * conversion.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.ProfileSubtype]] value.
  */
final case class ProfileSubtype(unwrap: software.amazon.awssdk.services.guardduty.model.ProfileSubtype)
object ProfileSubtype {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.ProfileSubtype): ProfileSubtype = ProfileSubtype(value)
}
