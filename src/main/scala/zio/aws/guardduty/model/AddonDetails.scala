/*
 * Converts between the SDK's AddonDetails and an immutable case class with two optional strings.
 * buildAwsValue sets only the Present fields on the SDK builder. wrap gives a ReadOnly view whose
 * fields are Absent wherever the SDK getter returned null, and asEditable copies that view back
 * into the case class.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class AddonDetails(
  addonVersion: Optional[String] = Optional.Absent,
  addonStatus: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.AddonDetails = {
    import AddonDetails.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.AddonDetails
      .builder()
      .optionallyWith(addonVersion)(_.addonVersion)
      .optionallyWith(addonStatus)(_.addonStatus)
      .build()
  }
}
object AddonDetails {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.AddonDetails] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: AddonDetails = AddonDetails(
      addonVersion,
      addonStatus
    )
    def addonVersion: Optional[String]
    def addonStatus: Optional[String]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.AddonDetails) extends ReadOnly {
    /**
     * Wrapper fields are vals, so each SDK getter is read once, when wrap constructs the view.
     */
    override val addonVersion: Optional[String] =
      optionalFromNullable(impl.addonVersion())
    override val addonStatus: Optional[String] =
      optionalFromNullable(impl.addonStatus())
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.AddonDetails): ReadOnly = new Wrapper(impl)
}
