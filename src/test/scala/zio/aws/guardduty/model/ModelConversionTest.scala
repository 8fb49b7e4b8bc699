/*
 * Round-trip tests for the GuardDuty model wrappers, checking each Scala case class against an
 * equivalent object built by hand with the AWS SDK builders. Each test builds a model, builds the
 * matching SDK value, and hands both to assertConverts, which checks the conversion in both
 * directions and through the read-only view. Nested lists, maps, enums and timestamps are filled
 * with distinct values, so a swapped or dropped field breaks equality. The last two tests cover
 * what the other tests leave out: Absent against Present(Nil) collections, and the ZIO getters on
 * read-only views.
 */
package zio.aws.guardduty.model

import java.time.Instant
import org.junit.jupiter.api.Assertions.{assertEquals, assertFalse, assertNull, assertTrue}
import org.junit.jupiter.api.Test
import software.amazon.awssdk.services.guardduty.{model => sdk}
import zio.{Exit, Runtime, Unsafe, ZIO}
import zio.aws.core.AwsError
import zio.prelude.data.Optional.{Absent, Present}

/**
 * Every test is independent and shares only the fixed instants and the run helper, so tests can be
 * added or reordered freely.
 */
class ModelConversionTest {
  /** The model builds the SDK object, and both the wrapped SDK object and asReadOnly give the model back. */
  private def assertConverts[M, S](model: M, expected: S)(build: M => S, wrapBack: S => M, readBack: M => M): Unit = {
    // The forward step: buildAwsValue must produce an SDK object equal to the hand-built one,
    // which relies on the SDK value classes comparing by field content.
    assertEquals(expected, build(model))
    // The reverse step starts from the hand-built SDK object, not from build(model), so a bug that
    // is symmetric in both directions cannot hide behind the first assertion.
    assertEquals(model, wrapBack(expected))
    // This checks that the read-only view, which is read from the model and not from the SDK
    // object, can be turned back into an identical editable model.
    assertEquals(model, readBack(model))
  }

  /**
   * Runs the effect to completion on the default runtime and returns its Exit rather than
   * throwing, so a test can pattern-match on a typed AwsError failure.
   */
  private def run[A](effect: ZIO[Any, AwsError, A]): Exit[AwsError, A] =
    Unsafe.unsafe(implicit unsafe => Runtime.default.unsafe.run(effect))

  /**
   * Two different fixed instants let list entries differ in start time, so a reordered lineage
   * list fails the comparison.
   */
  private val started = Instant.parse("2026-01-02T03:04:05Z")
  private val parentStarted = Instant.parse("2025-12-31T23:00:00Z")

  /**
   * Covers a map whose values are maps, two keys deep, built with java.util.Map.of, whose
   * iteration order is unspecified; the check still works because map equality ignores order.
   */
  @Test def anomalyUnusual(): Unit = {
    // Each call yields two observation texts, for example anomaly("a") gives "a" and "a-2", so
    // every leaf anomaly is distinct and mismatched keys show up.
    def anomaly(text: String) = AnomalyObject(
      Present(ProfileType(sdk.ProfileType.FREQUENCY)),
      Present(ProfileSubtype(sdk.ProfileSubtype.RARE)),
      Present(Observations(Present(List(text, s"$text-2"))))
    )
    // Mirrors anomaly for the SDK side, passing the two texts through the varargs text builder
    // method in the same order.
    def sdkAnomaly(text: String) = sdk.AnomalyObject.builder()
      .profileType(sdk.ProfileType.FREQUENCY).profileSubtype(sdk.ProfileSubtype.RARE)
      .observations(sdk.Observations.builder().text(text, s"$text-2").build()).build()
    val model = AnomalyUnusual(Present(Map(
      "user" -> Map("api" -> anomaly("a"), "asn" -> anomaly("b")),
      "role" -> Map("api" -> anomaly("c"))
    )))
    val expected = sdk.AnomalyUnusual.builder().behavior(java.util.Map.of(
      "user", java.util.Map.of("api", sdkAnomaly("a"), "asn", sdkAnomaly("b")),
      "role", java.util.Map.of("api", sdkAnomaly("c"))
    )).build()
    assertConverts(model, expected)(_.buildAwsValue(), AnomalyUnusual.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * Finding ids are deliberately unsorted (f-3, f-1, f-2), so the conversion must keep the list
   * order rather than sort or dedupe it.
   */
  @Test def archiveFindingsRequest(): Unit = {
    val model = ArchiveFindingsRequest(
      primitives.DetectorId("detector-1"),
      List(primitives.FindingId("f-3"), primitives.FindingId("f-1"), primitives.FindingId("f-2"))
    )
    val expected = sdk.ArchiveFindingsRequest.builder().detectorId("detector-1").findingIds("f-3", "f-1", "f-2").build()
    assertConverts(model, expected)(_.buildAwsValue(), ArchiveFindingsRequest.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * A flat case with one nested object and an enum; the model wraps the SDK enum constant in
   * ManagementType and buildAwsValue must unwrap it.
   */
  @Test def coverageEc2InstanceDetails(): Unit = {
    val model = CoverageEc2InstanceDetails(
      Present("i-1"), Present("t3.micro"), Present("arn:cluster"),
      Present(AgentDetails(Present("1.2"))), Present(ManagementType(sdk.ManagementType.MANUAL))
    )
    val expected = sdk.CoverageEc2InstanceDetails.builder().instanceId("i-1").instanceType("t3.micro")
      .clusterArn("arn:cluster").agentDetails(sdk.AgentDetails.builder().version("1.2").build())
      .managementType(sdk.ManagementType.MANUAL).build()
    assertConverts(model, expected)(_.buildAwsValue(), CoverageEc2InstanceDetails.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * coveredNodes and compatibleNodes get different Long values (3 and 5), so if the two were
   * swapped in the conversion equality would fail.
   */
  @Test def coverageEksClusterDetails(): Unit = {
    val model = CoverageEksClusterDetails(
      Present("eks-1"), Present(3L), Present(5L),
      Present(AddonDetails(Present("v1.4"), Present("ACTIVE"))), Present(ManagementType(sdk.ManagementType.AUTO_MANAGED))
    )
    val expected = sdk.CoverageEksClusterDetails.builder().clusterName("eks-1").coveredNodes(3L).compatibleNodes(5L)
      .addonDetails(sdk.AddonDetails.builder().addonVersion("v1.4").addonStatus("ACTIVE").build())
      .managementType(sdk.ManagementType.AUTO_MANAGED).build()
    assertConverts(model, expected)(_.buildAwsValue(), CoverageEksClusterDetails.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * The model field equalsValue maps to the SDK builder method of the same name, and notEquals to
   * notEquals; both lists carry different values to catch a swap.
   */
  @Test def coverageFilterCriterion(): Unit = {
    val model = CoverageFilterCriterion(
      Present(CoverageFilterCriterionKey(sdk.CoverageFilterCriterionKey.ACCOUNT_ID)),
      Present(CoverageFilterCondition(Present(List("111", "222")), Present(List("333", "444"))))
    )
    val expected = sdk.CoverageFilterCriterion.builder().criterionKey(sdk.CoverageFilterCriterionKey.ACCOUNT_ID)
      .filterCondition(sdk.CoverageFilterCondition.builder().equalsValue("111", "222").notEquals("333", "444").build())
      .build()
    assertConverts(model, expected)(_.buildAwsValue(), CoverageFilterCriterion.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * A response with no fields still has to convert, wrap and read back, so an empty builder is the
   * expected value.
   */
  @Test def disassociateFromAdministratorAccountResponse(): Unit =
    assertConverts(DisassociateFromAdministratorAccountResponse(), sdk.DisassociateFromAdministratorAccountResponse.builder().build())(
      _.buildAwsValue(), DisassociateFromAdministratorAccountResponse.wrap(_).asEditable, _.asReadOnly.asEditable
    )

  /**
   * issues is a plain string list, set on the SDK side through the varargs builder overload.
   */
  @Test def fargateDetails(): Unit = {
    val model = FargateDetails(Present(List("no-agent", "old-agent")), Present(ManagementType(sdk.ManagementType.DISABLED)))
    val expected = sdk.FargateDetails.builder().issues("no-agent", "old-agent").managementType(sdk.ManagementType.DISABLED).build()
    assertConverts(model, expected)(_.buildAwsValue(), FargateDetails.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * Builds a request with a nested criteria list and a required, non-Optional list of statistics
   * types.
   */
  @Test def getCoverageStatisticsRequest(): Unit = {
    val criterion = CoverageFilterCriterion(
      Present(CoverageFilterCriterionKey(sdk.CoverageFilterCriterionKey.RESOURCE_TYPE)),
      Present(CoverageFilterCondition(equalsValue = Present(List("EKS", "EC2"))))
    )
    // copy changes only the key, so both criteria share the same condition; the SDK side reuses
    // one condition object to match.
    val byCluster = criterion.copy(criterionKey = Present(CoverageFilterCriterionKey(sdk.CoverageFilterCriterionKey.CLUSTER_NAME)))
    val model = GetCoverageStatisticsRequest(
      primitives.DetectorId("detector-2"),
      Present(CoverageFilterCriteria(Present(List(criterion, byCluster)))),
      List(
        CoverageStatisticsType(sdk.CoverageStatisticsType.COUNT_BY_COVERAGE_STATUS),
        CoverageStatisticsType(sdk.CoverageStatisticsType.COUNT_BY_RESOURCE_TYPE)
      )
    )
    // One SDK condition is shared by both expected criteria, mirroring the shared model condition.
    val condition = sdk.CoverageFilterCondition.builder().equalsValue("EKS", "EC2").build()
    val expected = sdk.GetCoverageStatisticsRequest.builder().detectorId("detector-2")
      .filterCriteria(sdk.CoverageFilterCriteria.builder().filterCriterion(
        sdk.CoverageFilterCriterion.builder().criterionKey(sdk.CoverageFilterCriterionKey.RESOURCE_TYPE).filterCondition(condition).build(),
        sdk.CoverageFilterCriterion.builder().criterionKey(sdk.CoverageFilterCriterionKey.CLUSTER_NAME).filterCondition(condition).build()
      ).build())
      .statisticsType(sdk.CoverageStatisticsType.COUNT_BY_COVERAGE_STATUS, sdk.CoverageStatisticsType.COUNT_BY_RESOURCE_TYPE)
      .build()
    assertConverts(model, expected)(_.buildAwsValue(), GetCoverageStatisticsRequest.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * Two optional strings only, including a path that holds a zip archive name as a segment.
   */
  @Test def itemPath(): Unit = {
    val model = ItemPath(Present("/tmp/a.zip/b.exe"), Present("abc123"))
    val expected = sdk.ItemPath.builder().nestedItemPath("/tmp/a.zip/b.exe").hash("abc123").build()
    assertConverts(model, expected)(_.buildAwsValue(), ItemPath.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * The richest nested case: primitives.Timestamp wraps the Instant that the SDK side receives
   * directly, and VpcConfig holds two lists, one of them of nested SecurityGroup objects.
   */
  @Test def lambdaDetails(): Unit = {
    val model = LambdaDetails(
      Present("arn:fn"), Present("fn"), Present("desc"), Present(primitives.Timestamp(started)), Present("rev-1"),
      Present("$LATEST"), Present("arn:role"),
      Present(VpcConfig(
        Present(List("subnet-1", "subnet-2")), Present("vpc-1"),
        Present(List(SecurityGroup(Present("sg-1"), Present("web")), SecurityGroup(Present("sg-2"), Present("db"))))
      )),
      Present(List(Tag(Present("env"), Present("prod")), Tag(Present("team"), Present("sec"))))
    )
    // "$LATEST" has no s prefix, so it stays a literal string on both sides and is not
    // interpolated.
    val expected = sdk.LambdaDetails.builder().functionArn("arn:fn").functionName("fn").description("desc")
      .lastModifiedAt(started).revisionId("rev-1").functionVersion("$LATEST").role("arn:role")
      .vpcConfig(sdk.VpcConfig.builder().subnetIds("subnet-1", "subnet-2").vpcId("vpc-1").securityGroups(
        sdk.SecurityGroup.builder().groupId("sg-1").groupName("web").build(),
        sdk.SecurityGroup.builder().groupId("sg-2").groupName("db").build()
      ).build())
      .tags(sdk.Tag.builder().key("env").value("prod").build(), sdk.Tag.builder().key("team").value("sec").build())
      .build()
    assertConverts(model, expected)(_.buildAwsValue(), LambdaDetails.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * failedLoginAttempts and successfulLoginAttempts get different Int values (4 and 9) to catch a
   * swap.
   */
  @Test def loginAttribute(): Unit = {
    val model = LoginAttribute(Present("admin"), Present("psql"), Present(4), Present(9))
    val expected = sdk.LoginAttribute.builder().user("admin").application("psql")
      .failedLoginAttempts(4).successfulLoginAttempts(9).build()
    assertConverts(model, expected)(_.buildAwsValue(), LoginAttribute.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * The name field holds an additional-configuration enum, distinct from OrgFeature, and updatedAt
   * is a timestamp.
   */
  @Test def memberAdditionalConfigurationResult(): Unit = {
    val model = MemberAdditionalConfigurationResult(
      Present(OrgFeatureAdditionalConfiguration(sdk.OrgFeatureAdditionalConfiguration.EC2_AGENT_MANAGEMENT)),
      Present(FeatureStatus(sdk.FeatureStatus.ENABLED)), Present(primitives.Timestamp(started))
    )
    val expected = sdk.MemberAdditionalConfigurationResult.builder()
      .name(sdk.OrgFeatureAdditionalConfiguration.EC2_AGENT_MANAGEMENT).status(sdk.FeatureStatus.ENABLED)
      .updatedAt(started).build()
    assertConverts(model, expected)(_.buildAwsValue(), MemberAdditionalConfigurationResult.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * Two additional configurations with different names and statuses, so a reordered list fails.
   */
  @Test def memberFeaturesConfiguration(): Unit = {
    val model = MemberFeaturesConfiguration(
      Present(OrgFeature(sdk.OrgFeature.RUNTIME_MONITORING)), Present(FeatureStatus(sdk.FeatureStatus.ENABLED)),
      Present(List(
        MemberAdditionalConfiguration(
          Present(OrgFeatureAdditionalConfiguration(sdk.OrgFeatureAdditionalConfiguration.EKS_ADDON_MANAGEMENT)),
          Present(FeatureStatus(sdk.FeatureStatus.DISABLED))
        ),
        MemberAdditionalConfiguration(
          Present(OrgFeatureAdditionalConfiguration(sdk.OrgFeatureAdditionalConfiguration.EC2_AGENT_MANAGEMENT)),
          Present(FeatureStatus(sdk.FeatureStatus.ENABLED))
        )
      ))
    )
    val expected = sdk.MemberFeaturesConfiguration.builder()
      .name(sdk.OrgFeature.RUNTIME_MONITORING).status(sdk.FeatureStatus.ENABLED)
      .additionalConfiguration(
        sdk.MemberAdditionalConfiguration.builder()
          .name(sdk.OrgFeatureAdditionalConfiguration.EKS_ADDON_MANAGEMENT).status(sdk.FeatureStatus.DISABLED).build(),
        sdk.MemberAdditionalConfiguration.builder()
          .name(sdk.OrgFeatureAdditionalConfiguration.EC2_AGENT_MANAGEMENT).status(sdk.FeatureStatus.ENABLED).build()
      ).build()
    assertConverts(model, expected)(_.buildAwsValue(), MemberFeaturesConfiguration.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * In the model the OrgFeatureStatus values fill the SDK autoEnable field, at both the top level
   * and each nested result.
   */
  @Test def organizationFeatureConfigurationResult(): Unit = {
    val model = OrganizationFeatureConfigurationResult(
      Present(OrgFeature(sdk.OrgFeature.EKS_RUNTIME_MONITORING)), Present(OrgFeatureStatus(sdk.OrgFeatureStatus.NEW)),
      Present(List(
        OrganizationAdditionalConfigurationResult(
          Present(OrgFeatureAdditionalConfiguration(sdk.OrgFeatureAdditionalConfiguration.EKS_ADDON_MANAGEMENT)),
          Present(OrgFeatureStatus(sdk.OrgFeatureStatus.ALL))
        ),
        OrganizationAdditionalConfigurationResult(
          Present(OrgFeatureAdditionalConfiguration(sdk.OrgFeatureAdditionalConfiguration.ECS_FARGATE_AGENT_MANAGEMENT)),
          Present(OrgFeatureStatus(sdk.OrgFeatureStatus.NONE))
        )
      ))
    )
    val expected = sdk.OrganizationFeatureConfigurationResult.builder()
      .name(sdk.OrgFeature.EKS_RUNTIME_MONITORING).autoEnable(sdk.OrgFeatureStatus.NEW)
      .additionalConfiguration(
        sdk.OrganizationAdditionalConfigurationResult.builder()
          .name(sdk.OrgFeatureAdditionalConfiguration.EKS_ADDON_MANAGEMENT).autoEnable(sdk.OrgFeatureStatus.ALL).build(),
        sdk.OrganizationAdditionalConfigurationResult.builder()
          .name(sdk.OrgFeatureAdditionalConfiguration.ECS_FARGATE_AGENT_MANAGEMENT).autoEnable(sdk.OrgFeatureStatus.NONE).build()
      ).build()
    assertConverts(model, expected)(_.buildAwsValue(), OrganizationFeatureConfigurationResult.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * Paired helpers build a model entry and its SDK counterpart from the same name and count,
   * keeping the two sides in step.
   */
  @Test def organizationStatistics(): Unit = {
    def additional(name: sdk.OrgFeatureAdditionalConfiguration, count: Int) =
      OrganizationFeatureStatisticsAdditionalConfiguration(Present(OrgFeatureAdditionalConfiguration(name)), Present(count))
    def sdkAdditional(name: sdk.OrgFeatureAdditionalConfiguration, count: Int) =
      sdk.OrganizationFeatureStatisticsAdditionalConfiguration.builder().name(name).enabledAccountsCount(count).build()
    // The four counts (20, 19, 15, 12) are all different, and the second feature carries
    // Present(Nil), which must become an explicitly set empty SDK list.
    val model = OrganizationStatistics(
      Present(20), Present(19), Present(15), Present(12),
      Present(List(
        OrganizationFeatureStatistics(Present(OrgFeature(sdk.OrgFeature.RUNTIME_MONITORING)), Present(7), Present(List(
          additional(sdk.OrgFeatureAdditionalConfiguration.EKS_ADDON_MANAGEMENT, 5),
          additional(sdk.OrgFeatureAdditionalConfiguration.EC2_AGENT_MANAGEMENT, 3)
        ))),
        OrganizationFeatureStatistics(Present(OrgFeature(sdk.OrgFeature.S3_DATA_EVENTS)), Present(11), Present(Nil))
      ))
    )
    // java.util.List.of() marks the empty additionalConfiguration as set, which is how the SDK
    // tells it apart from an absent list.
    val expected = sdk.OrganizationStatistics.builder()
      .totalAccountsCount(20).memberAccountsCount(19).activeAccountsCount(15).enabledAccountsCount(12)
      .countByFeature(
        sdk.OrganizationFeatureStatistics.builder().name(sdk.OrgFeature.RUNTIME_MONITORING).enabledAccountsCount(7)
          .additionalConfiguration(
            sdkAdditional(sdk.OrgFeatureAdditionalConfiguration.EKS_ADDON_MANAGEMENT, 5),
            sdkAdditional(sdk.OrgFeatureAdditionalConfiguration.EC2_AGENT_MANAGEMENT, 3)
          ).build(),
        sdk.OrganizationFeatureStatistics.builder().name(sdk.OrgFeature.S3_DATA_EVENTS).enabledAccountsCount(11)
          .additionalConfiguration(java.util.List.of()).build()
      ).build()
    assertConverts(model, expected)(_.buildAwsValue(), OrganizationStatistics.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * Derives every lineage field from pid with distinct offsets: lineage(10, parentStarted) gives
   * namespacePid 11, userId 12, euid 13, name proc-10 and parentUuid parent-10, so any field
   * mix-up changes a value.
   */
  @Test def processDetails(): Unit = {
    def lineage(pid: Int, started: Instant) = LineageObject(
      Present(primitives.Timestamp(started)), Present(pid + 1), Present(pid + 2), Present(s"proc-$pid"), Present(pid),
      Present(s"uuid-$pid"), Present(s"/bin/proc-$pid"), Present(pid + 3), Present(s"parent-$pid")
    )
    // Mirrors lineage for the SDK side, using the same offsets and the same instant.
    def sdkLineage(pid: Int, started: Instant) = sdk.LineageObject.builder().startTime(started).namespacePid(pid + 1)
      .userId(pid + 2).name(s"proc-$pid").pid(pid).uuid(s"uuid-$pid").executablePath(s"/bin/proc-$pid")
      .euid(pid + 3).parentUuid(s"parent-$pid").build()
    // Positional arguments follow the model's field order; the SDK side names each field, so the
    // two must line up one for one.
    val model = ProcessDetails(
      Present("bash"), Present("/bin/bash"), Present("sha-1"), Present(100), Present("/home"), Present(4242),
      Present(primitives.Timestamp(started)), Present("uuid-1"), Present("uuid-0"), Present("root"), Present(7), Present(8),
      Present(List(lineage(10, parentStarted), lineage(20, started)))
    )
    val expected = sdk.ProcessDetails.builder().name("bash").executablePath("/bin/bash").executableSha256("sha-1")
      .namespacePid(100).pwd("/home").pid(4242).startTime(started).uuid("uuid-1").parentUuid("uuid-0").user("root")
      .userId(7).euid(8).lineage(sdkLineage(10, parentStarted), sdkLineage(20, started)).build()
    assertConverts(model, expected)(_.buildAwsValue(), ProcessDetails.wrap(_).asEditable, _.asReadOnly.asEditable)
  }

  /**
   * Checks that Absent leaves SDK fields unset rather than defaulted, and that an empty list
   * survives as Present(Nil).
   */
  @Test def absentFieldsStayUnsetAndEmptyListsStayPresent(): Unit = {
    val model = ProcessDetails(name = Present("bash"))
    val built = model.buildAwsValue()
    // An unset numeric field comes back as a null boxed value, not zero.
    assertNull(built.pid())
    // hasLineage reports false when the list was never set, even though the SDK getter would still
    // return an empty list.
    assertFalse(built.hasLineage())
    val readOnly = model.asReadOnly
    assertEquals(Absent, readOnly.pid)
    assertEquals(Absent, readOnly.lineage)
    // A model with mostly Absent fields must still round-trip exactly through asReadOnly.
    assertEquals(model, readOnly.asEditable)

    // Present(Nil) differs from Absent: the SDK records the empty list as set, and the read-only
    // view keeps it Present.
    val empty = ProcessDetails(lineage = Present(Nil))
    assertTrue(empty.buildAwsValue().hasLineage())
    assertEquals(Present(Nil), empty.asReadOnly.lineage)
  }

  /**
   * The get accessors on read-only views are ZIO effects: they succeed with the value when it is
   * present, and fail with an AwsError when it is absent.
   */
  @Test def getEffectsSucceedWhenPresentAndNameTheFieldWhenAbsent(): Unit = {
    val readOnly = ItemPath(hash = Present("abc123")).asReadOnly
    // Comparing with Exit.succeed checks both that the effect succeeded and the exact value it
    // produced.
    assertEquals(Exit.succeed("abc123"), run(readOnly.getHash))
    run(readOnly.getNestedItemPath) match {
      // The failure message must name the missing field, here nestedItemPath, so callers can tell
      // which field was absent.
      case Exit.Failure(cause) => assertTrue(cause.failureOption.exists(_.getMessage.contains("nestedItemPath")))
      // A success, or any other outcome, is turned into a test failure that shows the actual Exit.
      case other               => throw new AssertionError(s"expected a failure, got $other")
    }
  }
}
