/*
 * Converts a two-level string-keyed map of anomaly objects between this Scala case class and the
 * GuardDuty SDK object. buildAwsValue turns both map levels into Java maps and builds each inner
 * value as an SDK value. wrap goes the other way through Wrapper, which reads the SDK maps into
 * Scala maps once. asEditable then rebuilds the case class from any ReadOnly, so editable and
 * read-only views convert both ways.
 */
package zio.aws.guardduty.model

import scala.jdk.CollectionConverters._
import zio.ZIO
import zio.aws.core.{AwsError, BuilderHelper}
import zio.prelude.data.Optional

final case class AnomalyUnusual(
  behavior: Optional[Map[String, Map[String, AnomalyObject]]] = Optional.Absent
) { self =>
  /**
   * When behavior is Absent, optionallyWith leaves the builder's behavior unset; otherwise both
   * levels become Java maps and each AnomalyObject is built by its own buildAwsValue.
   */
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.AnomalyUnusual = {
    import AnomalyUnusual.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.AnomalyUnusual
      .builder()
      .optionallyWith(
        behavior.map(
          _.map { case (key, value) =>
            (
              key,
              value.map { case (key, value) =>
                (key, value.buildAwsValue())
              }.asJava
            )
          }.asJava
        )
      )(_.behavior)
      .build()
  }

  /**
   * Round-trips through buildAwsValue and wrap, so every inner AnomalyObject is rebuilt as an SDK
   * value and wrapped again.
   */
  def asReadOnly: AnomalyUnusual.ReadOnly = AnomalyUnusual.wrap(buildAwsValue())
}
object AnomalyUnusual {
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.AnomalyUnusual] =
    BuilderHelper.apply

  trait ReadOnly {
    def asEditable: AnomalyUnusual =
      AnomalyUnusual(
        behavior.map(
          _.map { case (key, value) =>
            (
              key,
              value.map { case (key, value) =>
                (key, value.asEditable)
              }
            )
          }
        )
      )

    def behavior: Optional[Map[String, Map[String, AnomalyObject.ReadOnly]]]

    /**
     * Succeeds with the nested map when it is present and fails with an AwsError naming the
     * behavior field when it is Absent.
     */
    def getBehavior: ZIO[Any, AwsError, Map[String, Map[String, AnomalyObject.ReadOnly]]] =
      AwsError.unwrapOptionField("behavior", behavior)
  }
  private final class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.AnomalyUnusual)
      extends ReadOnly {
    /**
     * Computed once when the Wrapper is built; a null map from impl becomes Absent, and each inner
     * SDK value goes through AnomalyObject.wrap.
     */
    override val behavior: Optional[Map[String, Map[String, AnomalyObject.ReadOnly]]] =
      zio.aws.core.internal.optionalFromNullable(impl.behavior()).map { b =>
        b.asScala.map { case (key, value) =>
          (
            key,
            value.asScala.map { case (key, value) =>
              (key, AnomalyObject.wrap(value))
            }.toMap
          )
        }.toMap
      }
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.AnomalyUnusual): ReadOnly = new Wrapper(impl)
}
