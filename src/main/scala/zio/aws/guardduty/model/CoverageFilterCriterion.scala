/*
 * Converts a GuardDuty coverage filter criterion between an immutable Scala case class and the AWS
 * SDK's Java model. buildAwsValue turns the case class into an SDK object, wrap exposes an SDK
 * object through the ReadOnly view, and asEditable copies a ReadOnly back into the case class.
 * asReadOnly is therefore a round trip through the SDK type.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._

import zio.ZIO
import zio.aws.core.{ AwsError, BuilderHelper }
import zio.aws.core.internal.optionalFromNullable

import zio.prelude.data.Optional

final case class CoverageFilterCriterion(
  criterionKey: Optional[CoverageFilterCriterionKey] = Optional.Absent,
  filterCondition: Optional[CoverageFilterCondition] = Optional.Absent
) {

  /**
   * Absent fields are skipped by optionallyWith, so the builder leaves them unset. The key is
   * unwrapped to its SDK form, and the condition is built recursively.
   */
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.CoverageFilterCriterion = {
    import CoverageFilterCriterion.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.CoverageFilterCriterion
      .builder()
      .optionallyWith(criterionKey.map(value => value.unwrap))(_.criterionKey)
      .optionallyWith(filterCondition.map(value => value.buildAwsValue()))(_.filterCondition)
      .build()
  }

  def asReadOnly: CoverageFilterCriterion.ReadOnly =
    CoverageFilterCriterion.wrap(buildAwsValue())
}
object CoverageFilterCriterion {
  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.guardduty.model.CoverageFilterCriterion
  ] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: CoverageFilterCriterion =
      CoverageFilterCriterion(
        criterionKey.map(value => value),
        filterCondition.map(value => value.asEditable)
      )
    def criterionKey: Optional[CoverageFilterCriterionKey]
    def filterCondition: Optional[CoverageFilterCondition.ReadOnly]
    /**
     * Fails with an AwsError naming the field when criterionKey is Absent, and otherwise yields
     * the value.
     */
    def getCriterionKey: ZIO[Any, AwsError, CoverageFilterCriterionKey] =
      AwsError.unwrapOptionField("criterionKey", criterionKey)
    def getFilterCondition: ZIO[Any, AwsError, CoverageFilterCondition.ReadOnly] =
      AwsError.unwrapOptionField("filterCondition", filterCondition)
  }
  private final class Wrapper(
    impl: software.amazon.awssdk.services.guardduty.model.CoverageFilterCriterion
  ) extends CoverageFilterCriterion.ReadOnly {
    /**
     * These are vals, so the SDK getters are read once, when wrap is called. Null results become
     * Absent.
     */
    override val criterionKey: Optional[CoverageFilterCriterionKey] =
      optionalFromNullable(impl.criterionKey()).map(value => CoverageFilterCriterionKey.wrap(value))
    override val filterCondition: Optional[CoverageFilterCondition.ReadOnly] =
      optionalFromNullable(impl.filterCondition()).map(value => CoverageFilterCondition.wrap(value))
  }
  def wrap(
    impl: software.amazon.awssdk.services.guardduty.model.CoverageFilterCriterion
  ): CoverageFilterCriterion.ReadOnly = new Wrapper(impl)
}
