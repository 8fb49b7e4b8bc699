/*
 * Runs as a plain main method with no ZIO app around it. The request is printed in its SDK form,
 * and the statistics effect runs synchronously under Unsafe, so a failure surfaces as a thrown
 * exception.
 */
package zio.aws.guardduty

import software.amazon.awssdk.services.guardduty.{model => sdk}
import zio.{Runtime, Unsafe}
import zio.aws.guardduty.model._
import zio.prelude.data.Optional.Present

/** Builds a coverage statistics request for the detector id given as the first argument, then reads a count from
  * wrapped organization statistics.
  */
object Example {
  def main(args: Array[String]): Unit = {
    // args(0) throws ArrayIndexOutOfBoundsException when no argument is given. The filter holds
    // one criterion: resource type equals EKS.
    val request = GetCoverageStatisticsRequest(
      detectorId = primitives.DetectorId(args(0)),
      filterCriteria = Present(CoverageFilterCriteria(Present(List(CoverageFilterCriterion(
        Present(CoverageFilterCriterionKey(sdk.CoverageFilterCriterionKey.RESOURCE_TYPE)),
        Present(CoverageFilterCondition(equalsValue = Present(List("EKS"))))
      ))))),
      statisticsType = List(CoverageStatisticsType(sdk.CoverageStatisticsType.COUNT_BY_COVERAGE_STATUS))
    )
    println(request.buildAwsValue())

    val statistics = OrganizationStatistics.wrap(sdk.OrganizationStatistics.builder().totalAccountsCount(12).build())
    // getOrThrowFiberFailure rethrows a failed run as an exception, so main goes on to print only
    // when a value was produced.
    val total = Unsafe.unsafe(implicit unsafe =>
      Runtime.default.unsafe.run(statistics.getTotalAccountsCount).getOrThrowFiberFailure()
    )
    println(s"Total accounts: $total")
  }
}
