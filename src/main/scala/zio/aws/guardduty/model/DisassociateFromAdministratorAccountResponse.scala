/*
 * Holds an empty Scala form of the GuardDuty disassociate response and converts it to and from the
 * AWS SDK type, with no data carried either way. buildAwsValue builds an SDK object with no
 * fields, asReadOnly wraps that object through the companion's wrap, and asEditable on the
 * read-only view returns a new empty case class.
 */
package zio.aws.guardduty.model

import zio.aws.core.BuilderHelper

final case class DisassociateFromAdministratorAccountResponse() {

  def buildAwsValue()
    : software.amazon.awssdk.services.guardduty.model.DisassociateFromAdministratorAccountResponse = {
    software.amazon.awssdk.services.guardduty.model.DisassociateFromAdministratorAccountResponse
      .builder()
      .build()
  }

  def asReadOnly
    : DisassociateFromAdministratorAccountResponse.ReadOnly = DisassociateFromAdministratorAccountResponse
    .wrap(buildAwsValue())
}

object DisassociateFromAdministratorAccountResponse {

  private lazy val zioAwsBuilderHelper: BuilderHelper[
    software.amazon.awssdk.services.guardduty.model.DisassociateFromAdministratorAccountResponse
  ] = BuilderHelper.apply

  /** This interface contains no accessors as it has no members
    */
  trait ReadOnly {
    /**
     * The wrapped SDK value is never read here, so every read-only view gives back an equal empty
     * instance.
     */
    def asEditable: DisassociateFromAdministratorAccountResponse =
      DisassociateFromAdministratorAccountResponse()
  }

  /**
   * Keeps the SDK object but exposes nothing from it, because the response type has no members to
   * read.
   */
  final private class Wrapper(
    impl: software.amazon.awssdk.services.guardduty.model.DisassociateFromAdministratorAccountResponse
  ) extends ReadOnly {}

  /** Builds a wrapper that provides `ReadOnly` accessor interface for AWS's model type
    */
  def wrap(
    impl: software.amazon.awssdk.services.guardduty.model.DisassociateFromAdministratorAccountResponse
  ): DisassociateFromAdministratorAccountResponse.ReadOnly = new Wrapper(impl)
}
