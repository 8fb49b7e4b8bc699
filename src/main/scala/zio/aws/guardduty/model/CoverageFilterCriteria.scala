/*
 * Wraps an optional list of CoverageFilterCriterion and converts it to and from the SDK criteria
 * type. Each element goes through that element type's own buildAwsValue on the way out and its own
 * wrap on the way in.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

final case class CoverageFilterCriteria(
  filterCriterion: Optional[Iterable[CoverageFilterCriterion]] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.CoverageFilterCriteria = {
    import CoverageFilterCriteria.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.CoverageFilterCriteria
      .builder()
      .optionallyWith(filterCriterion.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.filterCriterion
      )
      .build()
  }
}
object CoverageFilterCriteria {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.CoverageFilterCriteria] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CoverageFilterCriteria = CoverageFilterCriteria(
      filterCriterion.map(value => value.map(item => item.asEditable))
    )
    def filterCriterion: Optional[List[CoverageFilterCriterion.ReadOnly]]
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.CoverageFilterCriteria) extends ReadOnly {
    override val filterCriterion: Optional[List[CoverageFilterCriterion.ReadOnly]] =
      // The list is built eagerly with toList, so every element is wrapped when the outer wrapper
      // is constructed.
      optionalFromNullable(impl.filterCriterion()).map(value => value.asScala.map(item => CoverageFilterCriterion.wrap(item)).toList)
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.CoverageFilterCriteria): ReadOnly = new Wrapper(impl)
}
