/*
 * Mirrors the SDK's OrganizationFeatureConfigurationResult as an immutable case class with an
 * optional feature name, auto-enable status and nested additional-configuration results.
 * buildAwsValue converts it into the Java object and builds each nested item the same way. wrap
 * goes the other way, exposing a Java object through the ReadOnly view. ReadOnly offers the
 * optional fields, getters that lift them into ZIO effects, and asEditable to copy back into the
 * case class.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import software.amazon.awssdk.services.guardduty.model.{
  OrganizationFeatureConfigurationResult => JOrganizationFeatureConfigurationResult
}
import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.internal.optionalFromNullable
import zio.prelude.data.{ Optional => ZOptional }

final case class OrganizationFeatureConfigurationResult(
  name: ZOptional[OrgFeature] = ZOptional.Absent,
  autoEnable: ZOptional[OrgFeatureStatus] = ZOptional.Absent,
  additionalConfiguration: ZOptional[
    Iterable[OrganizationAdditionalConfigurationResult]
  ] = ZOptional.Absent
) { self =>

  def buildAwsValue(): JOrganizationFeatureConfigurationResult = {
    import OrganizationFeatureConfigurationResult.zioAwsBuilderHelper.BuilderOps
    JOrganizationFeatureConfigurationResult
      .builder()
      .optionallyWith(name.map(value => value.unwrap))(_.name)
      .optionallyWith(autoEnable.map(value => value.unwrap))(_.autoEnable)
      .optionallyWith(additionalConfiguration.map(value => value.map(item => item.buildAwsValue()).asJavaCollection))(
        _.additionalConfiguration
      )
      .build()
  }

  def asReadOnly: OrganizationFeatureConfigurationResult.ReadOnly =
    // Builds the SDK object and then wraps it, so the view reads from a freshly built Java value
    // rather than from this instance's fields.
    OrganizationFeatureConfigurationResult.wrap(buildAwsValue())
}
object OrganizationFeatureConfigurationResult {

  private lazy val zioAwsBuilderHelper
    : zio.aws.core.BuilderHelper[JOrganizationFeatureConfigurationResult] =
    zio.aws.core.BuilderHelper.apply

  trait ReadOnly { self =>
    /**
     * Copies each field, turning nested read-only items back into case classes through their own
     * asEditable.
     */
    def asEditable: OrganizationFeatureConfigurationResult =
      OrganizationFeatureConfigurationResult(
        name.map(value => value),
        autoEnable.map(value => value),
        additionalConfiguration.map(value => value.map(item => item.asEditable))
      )

    def name: ZOptional[OrgFeature]
    def autoEnable: ZOptional[OrgFeatureStatus]
    def additionalConfiguration
      : ZOptional[List[OrganizationAdditionalConfigurationResult.ReadOnly]]

    def getName: ZIO[Any, AwsError, OrgFeature] =
      // The string is the field's name, passed along with its optional value.
      AwsError.unwrapOptionField("name", name)
    def getAutoEnable: ZIO[Any, AwsError, OrgFeatureStatus] =
      AwsError.unwrapOptionField("autoEnable", autoEnable)
    def getAdditionalConfiguration
      : ZIO[Any, AwsError, List[OrganizationAdditionalConfigurationResult.ReadOnly]] =
      AwsError.unwrapOptionField("additionalConfiguration", additionalConfiguration)
  }

  final private class Wrapper(impl: JOrganizationFeatureConfigurationResult)
      extends OrganizationFeatureConfigurationResult.ReadOnly {
    /**
     * These are vals, so each SDK field is read and converted once, when the Wrapper is
     * constructed, not on every access.
     */
    override val name: ZOptional[OrgFeature] =
      optionalFromNullable(impl.name()).map(value => OrgFeature.wrap(value))
    override val autoEnable: ZOptional[OrgFeatureStatus] =
      optionalFromNullable(impl.autoEnable()).map(value => OrgFeatureStatus.wrap(value))
    override val additionalConfiguration
      : ZOptional[List[OrganizationAdditionalConfigurationResult.ReadOnly]] = optionalFromNullable(
      impl.additionalConfiguration()
    ).map(value =>
      value.asScala
        .map(item => OrganizationAdditionalConfigurationResult.wrap(item))
        .toList
    )
  }

  def wrap(
    impl: JOrganizationFeatureConfigurationResult
  ): OrganizationFeatureConfigurationResult.ReadOnly = new Wrapper(impl)
}
