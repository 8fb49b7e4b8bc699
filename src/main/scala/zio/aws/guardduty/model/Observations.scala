/*
 * Converts an optional list of text strings to and from the SDK Observations. When Present, the
 * list goes out through asJavaCollection. It comes back through asScala.toList as an immutable
 * List.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class Observations(
  text: Optional[Iterable[String]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.Observations = {
    import Observations.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.Observations
      .builder()
      .optionallyWith(text.map(value => value.asJavaCollection))(_.text)
      .build()
  }
}
object Observations {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.Observations] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: Observations = Observations(
      text
    )
    def text: Optional[List[String]]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.Observations) extends ReadOnly {
    override val text: Optional[List[String]] =
      // An unset SDK list arrives as the auto-construct marker and maps to Absent, so it
      // round-trips as unset rather than as empty.
      optionalFromNullable(impl.text()).map(value => value.asScala.toList)
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.Observations): ReadOnly = new Wrapper(impl)
}
