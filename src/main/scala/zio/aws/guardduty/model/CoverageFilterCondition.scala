/*
 * Holds two optional string lists, equalsValue and notEquals, and converts them to and from the
 * SDK condition type. Scala iterables go out as Java collections through asJavaCollection. Java
 * lists come back as immutable Lists copied with asScala.toList.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class CoverageFilterCondition(
  equalsValue: Optional[Iterable[String]] = Optional.Absent,
  notEquals: Optional[Iterable[String]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.CoverageFilterCondition = {
    import CoverageFilterCondition.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.CoverageFilterCondition
      .builder()
      .optionallyWith(equalsValue.map(value => value.asJavaCollection))(_.equalsValue)
      .optionallyWith(notEquals.map(value => value.asJavaCollection))(_.notEquals)
      .build()
  }
}
object CoverageFilterCondition {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.CoverageFilterCondition] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CoverageFilterCondition = CoverageFilterCondition(
      equalsValue,
      notEquals
    )
    def equalsValue: Optional[List[String]]
    def notEquals: Optional[List[String]]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.CoverageFilterCondition) extends ReadOnly {
    override val equalsValue: Optional[List[String]] =
      // A list that was never set on the SDK object arrives as the auto-construct marker and
      // becomes Absent, whereas a list set to empty becomes Present(Nil).
      optionalFromNullable(impl.equalsValue()).map(value => value.asScala.toList)
    override val notEquals: Optional[List[String]] =
      optionalFromNullable(impl.notEquals()).map(value => value.asScala.toList)
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.CoverageFilterCondition): ReadOnly = new Wrapper(impl)
}
