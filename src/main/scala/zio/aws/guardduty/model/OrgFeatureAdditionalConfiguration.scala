/*
 * Boxes one SDK OrgFeatureAdditionalConfiguration value. wrap builds the box, and the unwrap field
 * hands back the same SDK value, with no conversion either way.
 */
package zio.aws.guardduty.model

/** The SDK's [[software.amazon.awssdk.services.guardduty.model.OrgFeatureAdditionalConfiguration]] value.
  */
final case class OrgFeatureAdditionalConfiguration(unwrap: software.amazon.awssdk.services.guardduty.model.OrgFeatureAdditionalConfiguration)
object OrgFeatureAdditionalConfiguration {
  def wrap(value: software.amazon.awssdk.services.guardduty.model.OrgFeatureAdditionalConfiguration): OrgFeatureAdditionalConfiguration = OrgFeatureAdditionalConfiguration(value)
}
