/*
 * Converts a GuardDuty coverage-statistics request between an immutable Scala case class and the
 * AWS SDK's Java request object. buildAwsValue goes from Scala to the SDK, unwrapping the detector
 * id and sending statistics types as strings, while wrap exposes an SDK object through the
 * ReadOnly trait. asReadOnly and asEditable round-trip through these two paths, and the ReadOnly
 * getters lift each field into a ZIO effect.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.Optional

/** A request for coverage statistics of a GuardDuty detector.
  */
final case class GetCoverageStatisticsRequest(
  detectorId: zio.aws.guardduty.model.primitives.DetectorId,
  filterCriteria: Optional[CoverageFilterCriteria] = Optional.Absent,
  statisticsType: Iterable[CoverageStatisticsType]
) {
  /**
   * Nested filter criteria are built recursively, and optionallyWith leaves the builder untouched
   * when filterCriteria is Absent, so that SDK field is never set.
   */
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.GetCoverageStatisticsRequest = {
    import GetCoverageStatisticsRequest.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.GetCoverageStatisticsRequest
      .builder()
      .detectorId(zio.aws.guardduty.model.primitives.DetectorId.unwrap(detectorId))
      .optionallyWith(filterCriteria.map(value => value.buildAwsValue()))(_.filterCriteria)
      .statisticsTypeWithStrings(statisticsType.map(item => item.unwrap.toString).asJavaCollection)
      .build()
  }

  def asReadOnly: GetCoverageStatisticsRequest.ReadOnly =
    // Builds the SDK object and wraps it, so the view holds the converted values a built request
    // would carry.
    GetCoverageStatisticsRequest.wrap(buildAwsValue())
}
object GetCoverageStatisticsRequest {

  /** Wraps [[software.amazon.awssdk.services.guardduty.model.GetCoverageStatisticsRequest]] as a read-only view
    */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.guardduty.model.GetCoverageStatisticsRequest
  ) extends ReadOnly {
    override val detectorId: zio.aws.guardduty.model.primitives.DetectorId =
      // The SDK value is wrapped as is into the DetectorId newtype.
      zio.aws.guardduty.model.primitives.DetectorId(impl.detectorId())
    override val filterCriteria: Optional[CoverageFilterCriteria.ReadOnly] =
      // A null SDK field becomes Absent rather than a wrapped null.
      optionalFromNullable(impl.filterCriteria()).map(value => CoverageFilterCriteria.wrap(value))
    override val statisticsType: List[CoverageStatisticsType] =
      // Each SDK enum value goes through CoverageStatisticsType.wrap, and the results are copied
      // into an immutable List in SDK order.
      impl.statisticsType().asScala.map(item => CoverageStatisticsType.wrap(item)).toList
  }

  /** Builds a wrapper around a Java [[software.amazon.awssdk.services.guardduty.model.GetCoverageStatisticsRequest]]
    */
  def wrap(
    impl: software.amazon.awssdk.services.guardduty.model.GetCoverageStatisticsRequest
  ): GetCoverageStatisticsRequest.ReadOnly = new Wrapper(impl)

  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.GetCoverageStatisticsRequest] =
    // Created lazily on first use; it supplies the BuilderOps that provide optionallyWith.
    BuilderHelper.apply
  trait ReadOnly {
    def asEditable: GetCoverageStatisticsRequest =
      GetCoverageStatisticsRequest(detectorId, filterCriteria.map(value => value.asEditable), statisticsType)
    def detectorId: zio.aws.guardduty.model.primitives.DetectorId
    def filterCriteria: Optional[CoverageFilterCriteria.ReadOnly]
    def statisticsType: List[CoverageStatisticsType]

    def getDetectorId: ZIO[Any, Nothing, zio.aws.guardduty.model.primitives.DetectorId] =
      ZIO.succeed(detectorId)
    def getFilterCriteria: ZIO[Any, zio.aws.core.AwsError, CoverageFilterCriteria.ReadOnly] =
      // Fails with an AwsError naming filterCriteria when the field is Absent, whereas the other
      // two getters cannot fail.
      zio.aws.core.AwsError.unwrapOptionField("filterCriteria", filterCriteria)
    def getStatisticsType: ZIO[Any, Nothing, List[CoverageStatisticsType]] =
      ZIO.succeed(statisticsType)
  }
}
