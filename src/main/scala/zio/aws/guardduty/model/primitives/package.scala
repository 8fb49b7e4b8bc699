/*
 * Newtypes keep detector ids, finding ids and timestamps apart from plain String and Instant;
 * Integer is only an alias of Int.
 */
package zio.aws.guardduty.model.primitives

import zio.prelude.Newtype

object DetectorId extends Newtype[String]
type DetectorId = DetectorId.Type

object FindingId extends Newtype[String]
type FindingId = FindingId.Type

object Timestamp extends Newtype[java.time.Instant]
type Timestamp = Timestamp.Type

type Integer = Int
