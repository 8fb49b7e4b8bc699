package zio.aws.guardduty.model

import zio.ZIO
import zio.aws.core.AwsError
import zio.aws.core.BuilderHelper
import zio.prelude.data.Optional

/** Provides information about the login attribute.
  *
  * @param user
  *   The name of the user.
  * @param application
  *   The application name used for the login attempt.
  * @param failedLoginAttempts
  *   The number of failed login attempts.
  * @param successfulLoginAttempts
  *   The number of successful login attempts.
  */
final case class LoginAttribute(
  user: Optional[String] = Optional.Absent,
  application: Optional[String] = Optional.Absent,
  failedLoginAttempts: Optional[primitives.Integer] = Optional.Absent,
  successfulLoginAttempts: Optional[primitives.Integer] = Optional.Absent
) {
  def buildAwsValue(): software.amazon.awssdk.services.guardduty.model.LoginAttribute = {
    import LoginAttribute.zioAwsBuilderHelper.BuilderOps
    software.amazon.awssdk.services.guardduty.model.LoginAttribute
      .builder()
      .optionallyWith(user.map(value => value))(_.user(_))
      .optionallyWith(application.map(value => value))(_.application(_))
      .optionallyWith(failedLoginAttempts.map(value => value: java.lang.Integer))(_.failedLoginAttempts(_))
      .optionallyWith(successfulLoginAttempts.map(value => value: java.lang.Integer))(_.successfulLoginAttempts(_))
      .build()
  }

  /**
   * This round-trips through a newly built SDK object on every call, so each call costs a full
   * build.
   */
  def asReadOnly: LoginAttribute.ReadOnly = LoginAttribute.wrap(buildAwsValue())
}
object LoginAttribute {
  /**
   * Being lazy, the helper is created on the first buildAwsValue call.
   */
  private lazy val zioAwsBuilderHelper: BuilderHelper[software.amazon.awssdk.services.guardduty.model.LoginAttribute] =
    BuilderHelper.apply

  /** The read only version of the LoginAttribute.
    */
  trait ReadOnly {
    /**
     * The maps are identity, so this copies the four fields unchanged into an editable case class.
     */
    def asEditable: LoginAttribute =
      LoginAttribute(
        user.map(value => value),
        application.map(value => value),
        failedLoginAttempts.map(value => value),
        successfulLoginAttempts.map(value => value)
      )

    /** The name of the user.
      */
    def user: Optional[String]

    /** The application name used for the login attempt.
      */
    def application: Optional[String]

    /** The number of failed login attempts.
      */
    def failedLoginAttempts: Optional[primitives.Integer]

    /** The number of successful login attempts.
      */
    def successfulLoginAttempts: Optional[primitives.Integer]

    /**
     * Fails with an AwsError naming the field when user is Absent, instead of returning an
     * Optional.
     */
    def getUser: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("user", user)

    def getApplication: ZIO[Any, AwsError, String] = AwsError.unwrapOptionField("application", application)

    def getFailedLoginAttempts: ZIO[Any, AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("failedLoginAttempts", failedLoginAttempts)

    def getSuccessfulLoginAttempts: ZIO[Any, AwsError, primitives.Integer] =
      AwsError.unwrapOptionField("successfulLoginAttempts", successfulLoginAttempts)
  }
  final private class Wrapper(impl: software.amazon.awssdk.services.guardduty.model.LoginAttribute)
      extends LoginAttribute.ReadOnly {
    /**
     * A null from the SDK getter becomes Absent. These are vals, so each getter is read once when
     * the wrapper is created.
     */
    override val user: Optional[String] = zio.aws.core.internal.optionalFromNullable(impl.user()).map(value => value)

    override val application: Optional[String] =
      zio.aws.core.internal.optionalFromNullable(impl.application()).map(value => value)

    override val failedLoginAttempts: Optional[primitives.Integer] =
      zio.aws.core.internal.optionalFromNullable(impl.failedLoginAttempts()).map(value => value: primitives.Integer)

    override val successfulLoginAttempts: Optional[primitives.Integer] =
      zio.aws.core.internal.optionalFromNullable(impl.successfulLoginAttempts()).map(value => value: primitives.Integer)
  }

  def wrap(impl: software.amazon.awssdk.services.guardduty.model.LoginAttribute): LoginAttribute.ReadOnly =
    new LoginAttribute.Wrapper(impl)
}
