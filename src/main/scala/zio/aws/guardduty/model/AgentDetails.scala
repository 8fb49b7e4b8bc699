/*
 * Converts between the SDK's AgentDetails and a case class holding only an optional version.
 * buildAwsValue leaves version unset on the builder when it is Absent. wrap reads impl.version()
 * once into a ReadOnly view, and asEditable rebuilds the case class from it.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class AgentDetails(
  version: Optional[String] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.AgentDetails = {
    import AgentDetails.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.AgentDetails
      .builder()
      .optionallyWith(version)(_.version)
      .build()
  }
}
object AgentDetails {
  /**
   * Lazy, so the helper whose BuilderOps supplies optionallyWith is made on the first
   * buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.AgentDetails] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: AgentDetails = AgentDetails(
      version
    )
    def version: Optional[String]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.AgentDetails) extends ReadOnly {
    override val version: Optional[String] =
      optionalFromNullable(impl.version())
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.AgentDetails): ReadOnly = new Wrapper(impl)
}
