/*
 * Carries a detector id and a list of finding ids between this Scala case class and the GuardDuty
 * SDK request. buildAwsValue unwraps each newtype value into the SDK builder. wrap exposes an SDK
 * request as a ReadOnly whose Wrapper re-tags the raw values, and asEditable turns that back into
 * the case class. Both fields are required, so the getters always succeed.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.BuilderHelper

final case class ArchiveFindingsRequest(
  detectorId: primitives.DetectorId,
  findingIds: Iterable[primitives.FindingId]
) { self =>
  /**
   * findingIds keeps the order of the given Iterable; an empty Iterable gives an empty Java
   * collection.
   */
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.ArchiveFindingsRequest = {

    software.amazon.awssdk.services.guardduty.model.ArchiveFindingsRequest
      .builder()
      .detectorId(primitives.DetectorId.unwrap(detectorId))
      .findingIds(findingIds.map(value => primitives.FindingId.unwrap(value)).asJavaCollection)
      .build()
  }

  def asReadOnly: ArchiveFindingsRequest.ReadOnly = ArchiveFindingsRequest.wrap(buildAwsValue())
}
object ArchiveFindingsRequest {
  private lazy val zioAwsBuilderHelper
    : BuilderHelper[software.amazon.awssdk.services.guardduty.model.ArchiveFindingsRequest] = BuilderHelper.apply

  trait ReadOnly {
    def asEditable: ArchiveFindingsRequest =
      // The List passes straight through because a List is an Iterable.
      ArchiveFindingsRequest(detectorId = detectorId, findingIds = findingIds)

    def detectorId: primitives.DetectorId
    def findingIds: List[primitives.FindingId]

    def getDetectorId: ZIO[Any, Nothing, primitives.DetectorId] = ZIO.succeed(detectorId)

    def getFindingIds: ZIO[Any, Nothing, List[primitives.FindingId]] = ZIO.succeed(findingIds)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.ArchiveFindingsRequest)
      extends ReadOnly {
    override val detectorId: primitives.DetectorId =
      primitives.DetectorId(impl.detectorId())
    override val findingIds: List[primitives.FindingId] =
      // Read once at construction; toList fixes the SDK's order in an immutable List.
      impl.findingIds().asScala.map(value => primitives.FindingId(value)).toList
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.ArchiveFindingsRequest): ReadOnly = new Wrapper(impl)
}
