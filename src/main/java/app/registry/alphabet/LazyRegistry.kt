/*
 * Collects lazily built dependency holders passed in by the caller and hands them back unchanged
 * through public properties and matching accessor methods. Construction only stores the
 * references, and no method here reads value, so the class itself never builds a dependency. When,
 * how often and on which thread an object is created is decided by the Lazy instances the caller
 * supplies and by whoever later reads them. All state is fixed once the constructor returns, and
 * the accessors may be called in any order.
 */
package app.registry.alphabet

import kotlin.Lazy

/** Holds lazily created dependencies and exposes an accessor for each of them. */
public class LazyRegistry(
  public val lazyLimaAlpha: Lazy<lima.Alpha>,
  public val lazyLimaBravo: Lazy<lima.Bravo>,
  public val lazyLimaCharlie: Lazy<lima.Charlie>,
  public val lazyOscarAlpha: Lazy<oscar.Alpha>,
  public val lazyOscarBravo: Lazy<oscar.Bravo>,
  public val lazyOscarCharlie: Lazy<oscar.Charlie>,
  public val lazyRomeoAlpha: Lazy<romeo.Alpha>,
  public val lazySierraOneBravo: Lazy<sierraone.Bravo>,
  public val lazySierraOneCharlie: Lazy<sierraone.Charlie>,
  public val lazyVictorOneAlpha: Lazy<victorone.Alpha>,
  public val lazyVictorOneBravo: Lazy<victorone.Bravo>,
  public val lazyVictorOneCharlie: Lazy<victorone.Charlie>,
  public val lazyYankeeOneAlpha: Lazy<yankeeone.Alpha>,
  public val lazyKiloThreeCharlie: Lazy<kilothree.Charlie>,
  public val lazyOscarThreeBravo: Lazy<oscarthree.Bravo>,
  public val lazyOscarThreeCharlie: Lazy<oscarthree.Charlie>,
  public val lazyOscarThreeDelta: Lazy<oscarthree.Delta>,
  public val lazyRomeoThreeCharlie: Lazy<romeothree.Charlie>,
  public val lazyRomeoThreeDelta: Lazy<romeothree.Delta>,
  public val lazyRomeoThreeEcho: Lazy<romeothree.Echo>,
  public val lazyDeltaTwoCharlie: Lazy<deltatwo.Charlie>,
  public val lazyDeltaTwoDelta: Lazy<deltatwo.Delta>,
  public val lazyDeltaTwoEcho: Lazy<deltatwo.Echo>,
  public val lazyEchoTwoAlpha: Lazy<echotwo.Alpha>,
  public val lazyEchoTwoBravo: Lazy<echotwo.Bravo>,
  public val lazyFoxtrotSixDelta: Lazy<foxtrotsix.Delta>,
  public val lazyFoxtrotSixEcho: Lazy<foxtrotsix.Echo>,
  public val lazyFoxtrotSixFoxtrot: Lazy<foxtrotsix.Foxtrot>,
  public val lazyOscarSixIndia: Lazy<oscarsix.India>,
  public val lazyOscarSixJuliett: Lazy<oscarsix.Juliett>,
  public val lazyOscarSixKilo: Lazy<oscarsix.Kilo>,
  public val lazyGolfNineAlpha: Lazy<golfnine.Alpha>,
  public val lazyGolfNineBravo: Lazy<golfnine.Bravo>,
  public val lazyGolfNineCharlie: Lazy<golfnine.Charlie>,
  public val lazyEchoNineAlpha: Lazy<echonine.Alpha>,
  public val lazyEchoNineBravo: Lazy<echonine.Bravo>,
  public val lazyEchoNineCharlie: Lazy<echonine.Charlie>,
  public val lazyLimaNineBravo: Lazy<limanine.Bravo>,
  public val lazyJuliettCharlieCharlie: Lazy<juliettcharlie.Charlie>,
  public val lazyOscarCharlieAlpha: Lazy<oscarcharlie.Alpha>,
  public val lazyOscarCharlieBravo: Lazy<oscarcharlie.Bravo>,
  public val lazyOscarCharlieCharlie: Lazy<oscarcharlie.Charlie>,
  public val lazySierraCharlieAlpha: Lazy<sierracharlie.Alpha>,
  public val lazySierraCharlieBravo: Lazy<sierracharlie.Bravo>,
  public val lazyQuebecCharlieAlpha: Lazy<quebeccharlie.Alpha>,
  public val lazyQuebecCharlieBravo: Lazy<quebeccharlie.Bravo>,
  public val lazyXrayEchoDelta: Lazy<xrayecho.Delta>,
  public val lazyXrayEchoEcho: Lazy<xrayecho.Echo>,
  public val lazyXrayEchoFoxtrot: Lazy<xrayecho.Foxtrot>,
  public val lazyAlphaFoxtrotAlpha: Lazy<alphafoxtrot.Alpha>,
  public val lazyAlphaFoxtrotBravo: Lazy<alphafoxtrot.Bravo>,
  public val lazyAlphaFoxtrotCharlie: Lazy<alphafoxtrot.Charlie>,
  public val lazyDeltaFoxtrotAlpha: Lazy<deltafoxtrot.Alpha>,
  public val lazyDeltaFoxtrotBravo: Lazy<deltafoxtrot.Bravo>,
  public val lazyDeltaFoxtrotCharlie: Lazy<deltafoxtrot.Charlie>,
  public val lazyMikeHotelCharlie: Lazy<mikehotel.Charlie>,
  public val lazyMikeHotelDelta: Lazy<mikehotel.Delta>,
  public val lazyMikeHotelEcho: Lazy<mikehotel.Echo>,
  public val lazySierraHotelBravo: Lazy<sierrahotel.Bravo>,
  public val lazySierraHotelCharlie: Lazy<sierrahotel.Charlie>,
  public val lazyVictorHotelAlpha: Lazy<victorhotel.Alpha>,
  public val lazyVictorHotelBravo: Lazy<victorhotel.Bravo>,
  public val lazyVictorHotelCharlie: Lazy<victorhotel.Charlie>,
  public val lazyYankeeHotelCharlie: Lazy<yankeehotel.Charlie>,
  public val lazyQuebecHotelBravo: Lazy<quebechotel.Bravo>,
  public val lazyKiloHotelCharlie: Lazy<kilohotel.Charlie>,
  public val lazyKiloHotelDelta: Lazy<kilohotel.Delta>,
  public val lazyDeltaKiloFoxtrot: Lazy<deltakilo.Foxtrot>,
  public val lazyKiloKiloEcho: Lazy<kilokilo.Echo>,
  public val lazyKiloKiloFoxtrot: Lazy<kilokilo.Foxtrot>,
  public val lazyKiloKiloGolf: Lazy<kilokilo.Golf>,
  public val lazyPapaKiloDelta: Lazy<papakilo.Delta>,
  public val lazyPapaKiloEcho: Lazy<papakilo.Echo>,
  public val lazyPapaKiloFoxtrot: Lazy<papakilo.Foxtrot>,
  public val lazyLimaKiloAlpha: Lazy<limakilo.Alpha>,
  public val lazyLimaKiloBravo: Lazy<limakilo.Bravo>,
  public val lazyWhiskeyMikeAlpha: Lazy<whiskeymike.Alpha>,
  public val lazyWhiskeyMikeBravo: Lazy<whiskeymike.Bravo>,
  public val lazyWhiskeyMikeCharlie: Lazy<whiskeymike.Charlie>,
  public val lazyQuebecNovemberBravo: Lazy<quebecnovember.Bravo>,
  public val lazyQuebecNovemberCharlie: Lazy<quebecnovember.Charlie>,
  public val lazyQuebecNovemberDelta: Lazy<quebecnovember.Delta>,
  public val lazyBravoOscarBravo: Lazy<bravooscar.Bravo>,
  public val lazyBravoOscarCharlie: Lazy<bravooscar.Charlie>,
  public val lazyBravoOscarDelta: Lazy<bravooscar.Delta>,
  public val lazyYankeeMikeBravo: Lazy<yankeemike.Bravo>,
  public val lazyYankeeMikeCharlie: Lazy<yankeemike.Charlie>,
  public val lazyYankeeMikeDelta: Lazy<yankeemike.Delta>,
  public val lazyGolfPapaDelta: Lazy<golfpapa.Delta>,
  public val lazyNovemberPapaDelta: Lazy<novemberpapa.Delta>,
  public val lazyNovemberPapaEcho: Lazy<novemberpapa.Echo>,
  public val lazyQuebecPapaAlpha: Lazy<quebecpapa.Alpha>,
  public val lazyQuebecPapaBravo: Lazy<quebecpapa.Bravo>,
  public val lazyQuebecPapaCharlie: Lazy<quebecpapa.Charlie>,
  public val lazyTangoPapaAlpha: Lazy<tangopapa.Alpha>,
  public val lazyTangoPapaBravo: Lazy<tangopapa.Bravo>,
  public val lazyTangoPapaCharlie: Lazy<tangopapa.Charlie>,
  public val lazyEchoQuebecAlpha: Lazy<echoquebec.Alpha>,
  public val lazyAlphaSierraCharlie: Lazy<alphasierra.Charlie>,
  public val lazyDeltaSierraAlpha: Lazy<deltasierra.Alpha>,
  public val lazyDeltaSierraBravo: Lazy<deltasierra.Bravo>,
  public val lazyDeltaSierraCharlie: Lazy<deltasierra.Charlie>,
  public val lazyGolfSierraAlpha: Lazy<golfsierra.Alpha>,
  public val lazyGolfSierraBravo: Lazy<golfsierra.Bravo>,
  public val lazyYankeeOneBravo: Lazy<yankeeone.Bravo>,
  public val lazyPapaSixBravo: Lazy<papasix.Bravo>,
  public val lazyLimaNineCharlie: Lazy<limanine.Charlie>,
  public val lazyQuebecCharlieCharlie: Lazy<quebeccharlie.Charlie>,
  public val lazyQuebecHotelCharlie: Lazy<quebechotel.Charlie>,
  public val lazyLimaKiloCharlie: Lazy<limakilo.Charlie>,
  public val lazyAlphaNovemberEcho: Lazy<alphanovember.Echo>,
  public val lazyGolfSierraCharlie: Lazy<golfsierra.Charlie>,
  public val lazyRomeoBravo: Lazy<romeo.Bravo>,
  public val lazyYankeeOneCharlie: Lazy<yankeeone.Charlie>,
  public val lazyAlphaFourDelta: Lazy<alphafour.Delta>,
  public val lazyPapaSixCharlie: Lazy<papasix.Charlie>,
  public val lazyLimaNineDelta: Lazy<limanine.Delta>,
  public val lazyQuebecHotelDelta: Lazy<quebechotel.Delta>,
  public val lazyAlphaNovemberFoxtrot: Lazy<alphanovember.Foxtrot>,
  public val lazyJuliettSierraAlpha: Lazy<juliettsierra.Alpha>,
  public val lazyRomeoCharlie: Lazy<romeo.Charlie>,
  public val lazyBravoTwoAlpha: Lazy<bravotwo.Alpha>,
  public val lazyAlphaFourEcho: Lazy<alphafour.Echo>,
  public val lazyPapaSixDelta: Lazy<papasix.Delta>,
  public val lazyPapaNineBravo: Lazy<papanine.Bravo>,
  public val lazySierraHotelAlpha: Lazy<sierrahotel.Alpha>,
  public val lazyAlphaNovemberGolf: Lazy<alphanovember.Golf>,
  public val lazyBravoQuebecFoxtrot: Lazy<bravoquebec.Foxtrot>,
  public val lazyJuliettSierraBravo: Lazy<juliettsierra.Bravo>,
  public val lazyUniformAlpha: Lazy<uniform.Alpha>,
  public val lazyBravoTwoBravo: Lazy<bravotwo.Bravo>,
  public val lazyAlphaFourFoxtrot: Lazy<alphafour.Foxtrot>,
  public val lazyYankeeSixBravo: Lazy<yankeesix.Bravo>,
  public val lazyPapaNineCharlie: Lazy<papanine.Charlie>,
  public val lazySierraCharlieCharlie: Lazy<sierracharlie.Charlie>,
  public val lazyGolfFoxtrotAlpha: Lazy<golffoxtrot.Alpha>,
  public val lazyKiloNovemberLima: Lazy<kilonovember.Lima>,
  public val lazyBravoQuebecGolf: Lazy<bravoquebec.Golf>,
  public val lazyJuliettSierraCharlie: Lazy<juliettsierra.Charlie>,
  public val lazyUniformBravo: Lazy<uniform.Bravo>,
  public val lazyBravoTwoCharlie: Lazy<bravotwo.Charlie>,
  public val lazyEchoFourAlpha: Lazy<echofour.Alpha>,
  public val lazyYankeeSixCharlie: Lazy<yankeesix.Charlie>,
  public val lazyPapaNineDelta: Lazy<papanine.Delta>,
  public val lazyEchoDeltaLima: Lazy<echodelta.Lima>,
  public val lazyGolfFoxtrotBravo: Lazy<golffoxtrot.Bravo>,
  public val lazyRomeoKiloAlpha: Lazy<romeokilo.Alpha>,
  public val lazyKiloNovemberMike: Lazy<kilonovember.Mike>,
  public val lazyBravoQuebecHotel: Lazy<bravoquebec.Hotel>,
  public val lazyUniformCharlie: Lazy<uniform.Charlie>,
  public val lazyEchoFourBravo: Lazy<echofour.Bravo>,
  public val lazyYankeeSixDelta: Lazy<yankeesix.Delta>,
  public val lazySierraNineBravo: Lazy<sierranine.Bravo>,
  public val lazyEchoDeltaMike: Lazy<echodelta.Mike>,
  public val lazyGolfFoxtrotCharlie: Lazy<golffoxtrot.Charlie>,
  public val lazyRomeoKiloBravo: Lazy<romeokilo.Bravo>,
  public val lazyKiloNovemberNovember: Lazy<kilonovember.November>,
  public val lazyXrayAlpha: Lazy<xray.Alpha>,
  public val lazyEchoFourCharlie: Lazy<echofour.Charlie>,
  public val lazyBravoSevenAlpha: Lazy<bravoseven.Alpha>,
  public val lazySierraNineCharlie: Lazy<sierranine.Charlie>,
  public val lazyEchoDeltaNovember: Lazy<echodelta.November>,
  public val lazyMikeFoxtrotCharlie: Lazy<mikefoxtrot.Charlie>,
  public val lazyRomeoKiloCharlie: Lazy<romeokilo.Charlie>,
  public val lazyMikeNovemberAlpha: Lazy<mikenovember.Alpha>,
  public val lazyEchoQuebecBravo: Lazy<echoquebec.Bravo>,
  public val lazyXrayBravo: Lazy<xray.Bravo>,
  public val lazyIndiaFourBravo: Lazy<indiafour.Bravo>,
  public val lazyBravoSevenBravo: Lazy<bravoseven.Bravo>,
  public val lazySierraNineDelta: Lazy<sierranine.Delta>,
  public val lazyHotelDeltaAlpha: Lazy<hoteldelta.Alpha>,
  public val lazyMikeFoxtrotDelta: Lazy<mikefoxtrot.Delta>,
  public val lazyZuluKiloFoxtrot: Lazy<zulukilo.Foxtrot>,
  public val lazyMikeNovemberBravo: Lazy<mikenovember.Bravo>,
  public val lazyEchoQuebecCharlie: Lazy<echoquebec.Charlie>,
  public val lazyXrayCharlie: Lazy<xray.Charlie>,
  public val lazyIndiaFourCharlie: Lazy<indiafour.Charlie>,
  public val lazyBravoSevenCharlie: Lazy<bravoseven.Charlie>,
  public val lazyWhiskeyNineCharlie: Lazy<whiskeynine.Charlie>,
  public val lazyHotelDeltaBravo: Lazy<hoteldelta.Bravo>,
  public val lazyMikeFoxtrotEcho: Lazy<mikefoxtrot.Echo>,
  public val lazyZuluKiloGolf: Lazy<zulukilo.Golf>,
  public val lazyMikeNovemberCharlie: Lazy<mikenovember.Charlie>,
  public val lazyHotelQuebecBravo: Lazy<hotelquebec.Bravo>,
  public val lazyAlphaZeroAlpha: Lazy<alphazero.Alpha>,
  public val lazyIndiaFourDelta: Lazy<indiafour.Delta>,
  public val lazyEchoSevenAlpha: Lazy<echoseven.Alpha>,
  public val lazyWhiskeyNineDelta: Lazy<whiskeynine.Delta>,
  public val lazyHotelDeltaCharlie: Lazy<hoteldelta.Charlie>,
  public val lazyTangoFoxtrotCharlie: Lazy<tangofoxtrot.Charlie>,
  public val lazyYankeeHotelDelta: Lazy<yankeehotel.Delta>,
  public val lazyZuluKiloHotel: Lazy<zulukilo.Hotel>,
  public val lazyHotelQuebecCharlie: Lazy<hotelquebec.Charlie>,
  public val lazyAlphaZeroBravo: Lazy<alphazero.Bravo>,
  public val lazyEchoTwoCharlie: Lazy<echotwo.Charlie>,
  public val lazyLimaFourAlpha: Lazy<limafour.Alpha>,
  public val lazyEchoSevenBravo: Lazy<echoseven.Bravo>,
  public val lazyWhiskeyNineEcho: Lazy<whiskeynine.Echo>,
  public val lazyJuliettDeltaAlpha: Lazy<juliettdelta.Alpha>,
  public val lazyTangoFoxtrotDelta: Lazy<tangofoxtrot.Delta>,
  public val lazyYankeeHotelEcho: Lazy<yankeehotel.Echo>,
  public val lazyAlphaLimaAlpha: Lazy<alphalima.Alpha>,
  public val lazyHotelQuebecDelta: Lazy<hotelquebec.Delta>,
) {
  // Returns the Lazy holder, not its value, so calling this never creates a lima.Alpha. Creation
  // waits until a caller first reads value. Every call returns the same instance that was passed
  // to the constructor, so all callers share one holder and whatever it yields.
  public fun limaAlpha(): Lazy<lima.Alpha> = lazyLimaAlpha

  // This works like limaAlpha. The public property lazySierraOneBravo and this method hand out the
  // same object, so moving a caller from one to the other changes nothing.
  public fun sierraOneBravo(): Lazy<sierraone.Bravo> = lazySierraOneBravo

  // Calling isInitialized() on the returned holder shows whether some caller has already read its
  // value. This method never changes that state, because it only returns the reference.
  public fun kiloThreeCharlie(): Lazy<kilothree.Charlie> = lazyKiloThreeCharlie

  // If the holder's initializer throws, the exception appears at the caller's read of value, not
  // here. This method does no work that could fail.
  public fun foxtrotSixDelta(): Lazy<foxtrotsix.Delta> = lazyFoxtrotSixDelta

  // The registry has no cache, fallback or override of its own. What this returns can only change
  // by passing a different Lazy to the constructor.
  public fun echoNineBravo(): Lazy<echonine.Bravo> = lazyEchoNineBravo

  // Passing the holder instead of the object lets a dependent take it at construction time and
  // read value later. That keeps this object from being built until it is actually used.
  public fun juliettCharlieCharlie(): Lazy<juliettcharlie.Charlie> = lazyJuliettCharlieCharlie

  // Kotlin declares the interface as Lazy<out T>, so the constructor also accepts a holder typed
  // for a subtype of xrayecho.Delta. A caller may also keep this result as a Lazy of any supertype
  // without a cast.
  public fun xrayEchoDelta(): Lazy<xrayecho.Delta> = lazyXrayEchoDelta

  // Types are written with their package because simple names recur across packages, for example
  // kilohotel.Charlie and oscarthree.Charlie. Importing two of them by simple name into one file
  // would clash.
  public fun kiloHotelCharlie(): Lazy<kilohotel.Charlie> = lazyKiloHotelCharlie

  // The class and its methods are final by Kotlin default, so a test cannot override this accessor
  // in a subclass. To substitute the dependency, construct the registry with another holder, such
  // as one from lazyOf, which wraps an object that already exists.
  public fun deltaKiloFoxtrot(): Lazy<deltakilo.Foxtrot> = lazyDeltaKiloFoxtrot

  // A holder made with lazyOf reports isInitialized() as true before anyone reads it. For such a
  // holder the check shows only that a value exists, not that any caller of this method has used
  // it.
  public fun whiskeyMikeAlpha(): Lazy<whiskeymike.Alpha> = lazyWhiskeyMikeAlpha

  // From Java the same holder is reachable both as getLazyNovemberPapaDelta() and as
  // novemberPapaDelta(). The two names compile to different methods, and both return the reference
  // the constructor received.
  public fun novemberPapaDelta(): Lazy<novemberpapa.Delta> = lazyNovemberPapaDelta

  // A dependent can write val x by registry.alphaSierraCharlie(), because the standard library
  // gives Lazy a getValue operator. The holder's value is then read on the first use of x, not
  // when the delegate is set up.
  public fun alphaSierraCharlie(): Lazy<alphasierra.Charlie> = lazyAlphaSierraCharlie

  // The accessors are not listed in constructor order. Nothing depends on their order, since each
  // one only reads its own property.
  public fun limaBravo(): Lazy<lima.Bravo> = lazyLimaBravo

  // The constructor declares no default values, so every holder must be supplied at every
  // construction site. Leaving one out is a compile error, not an empty entry that fails later.
  public fun sierraOneCharlie(): Lazy<sierraone.Charlie> = lazySierraOneCharlie

  // The parameters are non-null Lazy types, so a Kotlin caller cannot pass null. A Java caller
  // that does is stopped by the null check the Kotlin compiler adds to public constructors by
  // default, when the registry is built rather than when this accessor runs.
  public fun oscarThreeBravo(): Lazy<oscarthree.Bravo> = lazyOscarThreeBravo

  // Reading value on this holder does not touch any other holder here, since each property is a
  // separate reference and the class keeps no state linking them. Any chaining between
  // dependencies happens only inside initializers written by the caller.
  public fun foxtrotSixEcho(): Lazy<foxtrotsix.Echo> = lazyFoxtrotSixEcho

  // Each property compiles to a final field set once in the constructor. After construction
  // completes, every thread that obtains the registry sees the stored references, so this method
  // needs no synchronization and its result never changes.
  public fun echoNineCharlie(): Lazy<echonine.Charlie> = lazyEchoNineCharlie

  // Because each Lazy is a distinct constructor argument, two accessors return the same instance
  // only if the caller passed the same holder twice. The registry itself never links one entry to
  // another.
  public fun oscarCharlieAlpha(): Lazy<oscarcharlie.Alpha> = lazyOscarCharlieAlpha

  // The constructor keeps the reference it is given rather than wrapping it. Code outside the
  // registry that still holds the same Lazy therefore shares its state: a value built through
  // either path is the one both see.
  public fun xrayEchoEcho(): Lazy<xrayecho.Echo> = lazyXrayEchoEcho

  // Repeated calls return references that compare equal with ===. A caller may keep the result in
  // a field or call again each time, and the choice makes no difference to what is built.
  public fun kiloHotelDelta(): Lazy<kilohotel.Delta> = lazyKiloHotelDelta

  // There is no lookup by key, string or reflection. A misspelled accessor name fails at compile
  // time, and each call is a single field read.
  public fun kiloKiloEcho(): Lazy<kilokilo.Echo> = lazyKiloKiloEcho

  // Adding a dependency takes a new constructor parameter, a matching accessor, and an edit at
  // every place that builds the registry. Nothing here supplies a holder that a caller left out.
  public fun whiskeyMikeBravo(): Lazy<whiskeymike.Bravo> = lazyWhiskeyMikeBravo

  // The package app.registry.module also declares a class named LazyRegistry, so a file that uses
  // both must refer to one by its full name or import it under an alias.
  public fun novemberPapaEcho(): Lazy<novemberpapa.Echo> = lazyNovemberPapaEcho

  // The JVM allows at most 255 parameter slots per constructor, counting the receiver, and each
  // Lazy parameter takes one slot, so this parameter list has a hard upper size.
  public fun deltaSierraAlpha(): Lazy<deltasierra.Alpha> = lazyDeltaSierraAlpha

  // Kotlin call sites can pass these holders as named arguments, which frees them from the
  // declared order. Java call sites have no named arguments and must match every position.
  public fun limaCharlie(): Lazy<lima.Charlie> = lazyLimaCharlie

  public fun victorOneAlpha(): Lazy<victorone.Alpha> = lazyVictorOneAlpha

  public fun oscarThreeCharlie(): Lazy<oscarthree.Charlie> = lazyOscarThreeCharlie

  public fun foxtrotSixFoxtrot(): Lazy<foxtrotsix.Foxtrot> = lazyFoxtrotSixFoxtrot

  // The method reads one field that never changes, so it may be called from any thread, any number
  // of times, even from inside another holder's initializer, and it never blocks.
  public fun golfNineAlpha(): Lazy<golfnine.Alpha> = lazyGolfNineAlpha

  public fun oscarCharlieBravo(): Lazy<oscarcharlie.Bravo> = lazyOscarCharlieBravo

  public fun xrayEchoFoxtrot(): Lazy<xrayecho.Foxtrot> = lazyXrayEchoFoxtrot

  // While the registry is reachable it keeps every stored holder reachable too. A value built
  // through this holder is therefore not collected as long as the registry is referenced.
  public fun mikeHotelCharlie(): Lazy<mikehotel.Charlie> = lazyMikeHotelCharlie

  public fun kiloKiloFoxtrot(): Lazy<kilokilo.Foxtrot> = lazyKiloKiloFoxtrot

  public fun whiskeyMikeCharlie(): Lazy<whiskeymike.Charlie> = lazyWhiskeyMikeCharlie

  // The accessor never runs initializer code. A caller can fetch the holder on a time-critical
  // path and leave the costly read of value to a later point.
  public fun quebecPapaAlpha(): Lazy<quebecpapa.Alpha> = lazyQuebecPapaAlpha

  public fun deltaSierraBravo(): Lazy<deltasierra.Bravo> = lazyDeltaSierraBravo

  // Callers that build the registry with positional arguments rely on the constructor's parameter
  // order. Inserting a new parameter in the middle breaks those call sites, while the accessors
  // are unaffected.
  public fun oscarAlpha(): Lazy<oscar.Alpha> = lazyOscarAlpha

  // With the standard library's lazy implementations, isInitialized() stays false after an
  // initializer throws, because no value was stored. A later read of value runs the initializer
  // again.
  public fun victorOneBravo(): Lazy<victorone.Bravo> = lazyVictorOneBravo

  public fun oscarThreeDelta(): Lazy<oscarthree.Delta> = lazyOscarThreeDelta

  public fun oscarSixIndia(): Lazy<oscarsix.India> = lazyOscarSixIndia

  // The accessor's declared return type repeats the property's type argument. Changing the
  // constructor parameter to an unrelated type fails to compile here, while changing it to a
  // subtype of golfnine.Bravo still compiles because Lazy is covariant.
  public fun golfNineBravo(): Lazy<golfnine.Bravo> = lazyGolfNineBravo

  public fun oscarCharlieCharlie(): Lazy<oscarcharlie.Charlie> = lazyOscarCharlieCharlie

  public fun alphaFoxtrotAlpha(): Lazy<alphafoxtrot.Alpha> = lazyAlphaFoxtrotAlpha

  public fun mikeHotelDelta(): Lazy<mikehotel.Delta> = lazyMikeHotelDelta

  // The public modifiers match Kotlin's default visibility, so removing them would not change who
  // can call this method or read the property.
  public fun kiloKiloGolf(): Lazy<kilokilo.Golf> = lazyKiloKiloGolf

  public fun yankeeMikeBravo(): Lazy<yankeemike.Bravo> = lazyYankeeMikeBravo

  public fun quebecPapaBravo(): Lazy<quebecpapa.Bravo> = lazyQuebecPapaBravo

  public fun deltaSierraCharlie(): Lazy<deltasierra.Charlie> = lazyDeltaSierraCharlie

  // Holding a reference from this method keeps the holder, and any value it has produced,
  // reachable for as long as the caller keeps it. This holds even if the registry itself is no
  // longer referenced.
  public fun oscarBravo(): Lazy<oscar.Bravo> = lazyOscarBravo

  // A Java caller reaches the built object through getValue() on the returned holder, which is the
  // Java name of Kotlin's value property.
  public fun victorOneCharlie(): Lazy<victorone.Charlie> = lazyVictorOneCharlie

  public fun romeoThreeCharlie(): Lazy<romeothree.Charlie> = lazyRomeoThreeCharlie

  public fun oscarSixJuliett(): Lazy<oscarsix.Juliett> = lazyOscarSixJuliett

  public fun golfNineCharlie(): Lazy<golfnine.Charlie> = lazyGolfNineCharlie

  // Every dependency is a required constructor argument, so all holders, including ones a program
  // never reads, must exist before the registry does. Only the objects they would produce are
  // deferred.
  public fun quebecCharlieAlpha(): Lazy<quebeccharlie.Alpha> = lazyQuebecCharlieAlpha

  public fun alphaFoxtrotBravo(): Lazy<alphafoxtrot.Bravo> = lazyAlphaFoxtrotBravo

  public fun mikeHotelEcho(): Lazy<mikehotel.Echo> = lazyMikeHotelEcho

  public fun limaKiloAlpha(): Lazy<limakilo.Alpha> = lazyLimaKiloAlpha

  // Creating a holder with lazy { } costs little next to building its object, because until value
  // is first read the holder keeps only its initializer.
  public fun yankeeMikeCharlie(): Lazy<yankeemike.Charlie> = lazyYankeeMikeCharlie

  public fun quebecPapaCharlie(): Lazy<quebecpapa.Charlie> = lazyQuebecPapaCharlie

  public fun golfSierraAlpha(): Lazy<golfsierra.Alpha> = lazyGolfSierraAlpha

  // How many times the value may be computed, and whether concurrent first reads are guarded, is
  // decided by how the caller built this Lazy. The registry adds no locking of its own.
  public fun oscarCharlie(): Lazy<oscar.Charlie> = lazyOscarCharlie

  // lazyYankeeOneAlpha is near the top of the constructor, while lazyYankeeOneBravo and
  // lazyYankeeOneCharlie come much later. Parameters of one package are not grouped, and a
  // positional call site must look up each one's place.
  public fun yankeeOneAlpha(): Lazy<yankeeone.Alpha> = lazyYankeeOneAlpha

  public fun romeoThreeDelta(): Lazy<romeothree.Delta> = lazyRomeoThreeDelta

  public fun oscarSixKilo(): Lazy<oscarsix.Kilo> = lazyOscarSixKilo

  // A dependent that stored this holder keeps it even if the program later builds a new registry
  // with new holders. Replacing the registry does not reach into objects that already took a
  // holder from it.
  public fun limaNineBravo(): Lazy<limanine.Bravo> = lazyLimaNineBravo

  public fun quebecCharlieBravo(): Lazy<quebeccharlie.Bravo> = lazyQuebecCharlieBravo

  public fun alphaFoxtrotCharlie(): Lazy<alphafoxtrot.Charlie> = lazyAlphaFoxtrotCharlie

  public fun quebecHotelBravo(): Lazy<quebechotel.Bravo> = lazyQuebecHotelBravo

  public fun limaKiloBravo(): Lazy<limakilo.Bravo> = lazyLimaKiloBravo

  public fun yankeeMikeDelta(): Lazy<yankeemike.Delta> = lazyYankeeMikeDelta

  public fun tangoPapaAlpha(): Lazy<tangopapa.Alpha> = lazyTangoPapaAlpha

  public fun golfSierraBravo(): Lazy<golfsierra.Bravo> = lazyGolfSierraBravo

  public fun romeoAlpha(): Lazy<romeo.Alpha> = lazyRomeoAlpha

  public fun yankeeOneBravo(): Lazy<yankeeone.Bravo> = lazyYankeeOneBravo

  public fun romeoThreeEcho(): Lazy<romeothree.Echo> = lazyRomeoThreeEcho

  public fun papaSixBravo(): Lazy<papasix.Bravo> = lazyPapaSixBravo

  public fun limaNineCharlie(): Lazy<limanine.Charlie> = lazyLimaNineCharlie

  public fun quebecCharlieCharlie(): Lazy<quebeccharlie.Charlie> = lazyQuebecCharlieCharlie

  public fun deltaFoxtrotAlpha(): Lazy<deltafoxtrot.Alpha> = lazyDeltaFoxtrotAlpha

  public fun quebecHotelCharlie(): Lazy<quebechotel.Charlie> = lazyQuebecHotelCharlie

  public fun limaKiloCharlie(): Lazy<limakilo.Charlie> = lazyLimaKiloCharlie

  public fun alphaNovemberEcho(): Lazy<alphanovember.Echo> = lazyAlphaNovemberEcho

  public fun tangoPapaBravo(): Lazy<tangopapa.Bravo> = lazyTangoPapaBravo

  public fun golfSierraCharlie(): Lazy<golfsierra.Charlie> = lazyGolfSierraCharlie

  // The constructor places lazyRomeoAlpha near the top and lazyRomeoBravo and lazyRomeoCharlie far
  // below it, so package grouping gives no hint of a parameter's position.
  public fun romeoBravo(): Lazy<romeo.Bravo> = lazyRomeoBravo

  public fun yankeeOneCharlie(): Lazy<yankeeone.Charlie> = lazyYankeeOneCharlie

  public fun alphaFourDelta(): Lazy<alphafour.Delta> = lazyAlphaFourDelta

  public fun papaSixCharlie(): Lazy<papasix.Charlie> = lazyPapaSixCharlie

  public fun limaNineDelta(): Lazy<limanine.Delta> = lazyLimaNineDelta

  public fun sierraCharlieAlpha(): Lazy<sierracharlie.Alpha> = lazySierraCharlieAlpha

  public fun deltaFoxtrotBravo(): Lazy<deltafoxtrot.Bravo> = lazyDeltaFoxtrotBravo

  // A holder passed to two different registries is shared by both, and so is the value it builds.
  // The registries do not copy or isolate it.
  public fun quebecHotelDelta(): Lazy<quebechotel.Delta> = lazyQuebecHotelDelta

  public fun papaKiloDelta(): Lazy<papakilo.Delta> = lazyPapaKiloDelta

  public fun alphaNovemberFoxtrot(): Lazy<alphanovember.Foxtrot> = lazyAlphaNovemberFoxtrot

  public fun tangoPapaCharlie(): Lazy<tangopapa.Charlie> = lazyTangoPapaCharlie

  public fun juliettSierraAlpha(): Lazy<juliettsierra.Alpha> = lazyJuliettSierraAlpha

  public fun romeoCharlie(): Lazy<romeo.Charlie> = lazyRomeoCharlie

  public fun bravoTwoAlpha(): Lazy<bravotwo.Alpha> = lazyBravoTwoAlpha

  public fun alphaFourEcho(): Lazy<alphafour.Echo> = lazyAlphaFourEcho

  public fun papaSixDelta(): Lazy<papasix.Delta> = lazyPapaSixDelta

  public fun papaNineBravo(): Lazy<papanine.Bravo> = lazyPapaNineBravo

  public fun sierraCharlieBravo(): Lazy<sierracharlie.Bravo> = lazySierraCharlieBravo

  public fun deltaFoxtrotCharlie(): Lazy<deltafoxtrot.Charlie> = lazyDeltaFoxtrotCharlie

  // lazySierraHotelAlpha is declared after lazySierraHotelBravo and lazySierraHotelCharlie, the
  // reverse of their letter order, so positional arguments for this package must follow that
  // order.
  public fun sierraHotelAlpha(): Lazy<sierrahotel.Alpha> = lazySierraHotelAlpha

  public fun papaKiloEcho(): Lazy<papakilo.Echo> = lazyPapaKiloEcho

  public fun alphaNovemberGolf(): Lazy<alphanovember.Golf> = lazyAlphaNovemberGolf

  public fun bravoQuebecFoxtrot(): Lazy<bravoquebec.Foxtrot> = lazyBravoQuebecFoxtrot

  public fun juliettSierraBravo(): Lazy<juliettsierra.Bravo> = lazyJuliettSierraBravo

  public fun uniformAlpha(): Lazy<uniform.Alpha> = lazyUniformAlpha

  // The constructor's last parameter carries a trailing comma, which Kotlin allows, so adding a
  // parameter at the end of the list changes only the new line.
  public fun bravoTwoBravo(): Lazy<bravotwo.Bravo> = lazyBravoTwoBravo

  public fun alphaFourFoxtrot(): Lazy<alphafour.Foxtrot> = lazyAlphaFourFoxtrot

  public fun yankeeSixBravo(): Lazy<yankeesix.Bravo> = lazyYankeeSixBravo

  public fun papaNineCharlie(): Lazy<papanine.Charlie> = lazyPapaNineCharlie

  public fun sierraCharlieCharlie(): Lazy<sierracharlie.Charlie> = lazySierraCharlieCharlie

  public fun golfFoxtrotAlpha(): Lazy<golffoxtrot.Alpha> = lazyGolfFoxtrotAlpha

  // A test that needs only a few dependencies still has to pass every holder. A holder whose
  // initializer throws raises its error only if something reads its value, so unused entries can
  // be filled that way.
  public fun sierraHotelBravo(): Lazy<sierrahotel.Bravo> = lazySierraHotelBravo

  public fun papaKiloFoxtrot(): Lazy<papakilo.Foxtrot> = lazyPapaKiloFoxtrot

  public fun kiloNovemberLima(): Lazy<kilonovember.Lima> = lazyKiloNovemberLima

  public fun bravoQuebecGolf(): Lazy<bravoquebec.Golf> = lazyBravoQuebecGolf

  public fun juliettSierraCharlie(): Lazy<juliettsierra.Charlie> = lazyJuliettSierraCharlie

  public fun uniformBravo(): Lazy<uniform.Bravo> = lazyUniformBravo

  // bravotwo supplies three separate holders here, for Alpha, Bravo and Charlie. The class gives
  // them no common accessor, so a caller that needs all three makes three calls.
  public fun bravoTwoCharlie(): Lazy<bravotwo.Charlie> = lazyBravoTwoCharlie

  public fun echoFourAlpha(): Lazy<echofour.Alpha> = lazyEchoFourAlpha

  public fun yankeeSixCharlie(): Lazy<yankeesix.Charlie> = lazyYankeeSixCharlie

  public fun papaNineDelta(): Lazy<papanine.Delta> = lazyPapaNineDelta

  public fun echoDeltaLima(): Lazy<echodelta.Lima> = lazyEchoDeltaLima

  public fun golfFoxtrotBravo(): Lazy<golffoxtrot.Bravo> = lazyGolfFoxtrotBravo

  public fun sierraHotelCharlie(): Lazy<sierrahotel.Charlie> = lazySierraHotelCharlie

  // Callers see only the Lazy interface, which offers value and isInitialized() and nothing else.
  // They cannot reset the holder or replace its initializer through this result.
  public fun romeoKiloAlpha(): Lazy<romeokilo.Alpha> = lazyRomeoKiloAlpha

  public fun kiloNovemberMike(): Lazy<kilonovember.Mike> = lazyKiloNovemberMike

  public fun bravoQuebecHotel(): Lazy<bravoquebec.Hotel> = lazyBravoQuebecHotel

  public fun uniformCharlie(): Lazy<uniform.Charlie> = lazyUniformCharlie

  public fun deltaTwoCharlie(): Lazy<deltatwo.Charlie> = lazyDeltaTwoCharlie

  public fun echoFourBravo(): Lazy<echofour.Bravo> = lazyEchoFourBravo

  public fun yankeeSixDelta(): Lazy<yankeesix.Delta> = lazyYankeeSixDelta

  // A dependent that reads value in its own constructor builds sierranine.Bravo at that moment, on
  // the constructing thread. Reading it later moves that cost to the first actual use.
  public fun sierraNineBravo(): Lazy<sierranine.Bravo> = lazySierraNineBravo

  public fun echoDeltaMike(): Lazy<echodelta.Mike> = lazyEchoDeltaMike

  public fun golfFoxtrotCharlie(): Lazy<golffoxtrot.Charlie> = lazyGolfFoxtrotCharlie

  // Reading value on the returned holder more than once gives whatever that Lazy implementation
  // keeps after its first successful computation. This method adds no extra instances of its own.
  public fun victorHotelAlpha(): Lazy<victorhotel.Alpha> = lazyVictorHotelAlpha

  public fun romeoKiloBravo(): Lazy<romeokilo.Bravo> = lazyRomeoKiloBravo

  public fun kiloNovemberNovember(): Lazy<kilonovember.November> = lazyKiloNovemberNovember

  public fun echoQuebecAlpha(): Lazy<echoquebec.Alpha> = lazyEchoQuebecAlpha

  // The accessor and its property are the only ways to reach this holder. There is no collection
  // over all holders, so code that must visit every dependency has to name each one.
  public fun xrayAlpha(): Lazy<xray.Alpha> = lazyXrayAlpha

  public fun deltaTwoDelta(): Lazy<deltatwo.Delta> = lazyDeltaTwoDelta

  public fun echoFourCharlie(): Lazy<echofour.Charlie> = lazyEchoFourCharlie

  public fun bravoSevenAlpha(): Lazy<bravoseven.Alpha> = lazyBravoSevenAlpha

  public fun sierraNineCharlie(): Lazy<sierranine.Charlie> = lazySierraNineCharlie

  public fun echoDeltaNovember(): Lazy<echodelta.November> = lazyEchoDeltaNovember

  public fun mikeFoxtrotCharlie(): Lazy<mikefoxtrot.Charlie> = lazyMikeFoxtrotCharlie

  public fun victorHotelBravo(): Lazy<victorhotel.Bravo> = lazyVictorHotelBravo

  public fun romeoKiloCharlie(): Lazy<romeokilo.Charlie> = lazyRomeoKiloCharlie

  public fun mikeNovemberAlpha(): Lazy<mikenovember.Alpha> = lazyMikeNovemberAlpha

  public fun echoQuebecBravo(): Lazy<echoquebec.Bravo> = lazyEchoQuebecBravo

  // When the constructor returns, every holder is in place although none of their objects needs to
  // exist yet. Building one later never requires constructing the registry again.
  public fun xrayBravo(): Lazy<xray.Bravo> = lazyXrayBravo

  public fun deltaTwoEcho(): Lazy<deltatwo.Echo> = lazyDeltaTwoEcho

  public fun indiaFourBravo(): Lazy<indiafour.Bravo> = lazyIndiaFourBravo

  public fun bravoSevenBravo(): Lazy<bravoseven.Bravo> = lazyBravoSevenBravo

  public fun sierraNineDelta(): Lazy<sierranine.Delta> = lazySierraNineDelta

  public fun hotelDeltaAlpha(): Lazy<hoteldelta.Alpha> = lazyHotelDeltaAlpha

  public fun mikeFoxtrotDelta(): Lazy<mikefoxtrot.Delta> = lazyMikeFoxtrotDelta

  public fun victorHotelCharlie(): Lazy<victorhotel.Charlie> = lazyVictorHotelCharlie

  // Kotlin keeps properties and functions in separate namespaces, which is how the property
  // lazyZuluKiloFoxtrot and the function zuluKiloFoxtrot coexist. Renaming either one breaks only
  // its own callers.
  public fun zuluKiloFoxtrot(): Lazy<zulukilo.Foxtrot> = lazyZuluKiloFoxtrot

  public fun mikeNovemberBravo(): Lazy<mikenovember.Bravo> = lazyMikeNovemberBravo

  public fun echoQuebecCharlie(): Lazy<echoquebec.Charlie> = lazyEchoQuebecCharlie

  public fun xrayCharlie(): Lazy<xray.Charlie> = lazyXrayCharlie

  // A caller that only needs to pass the dependency along should forward this holder unchanged.
  // Reading value just to forward it would force construction early.
  public fun echoTwoAlpha(): Lazy<echotwo.Alpha> = lazyEchoTwoAlpha

  public fun indiaFourCharlie(): Lazy<indiafour.Charlie> = lazyIndiaFourCharlie

  public fun bravoSevenCharlie(): Lazy<bravoseven.Charlie> = lazyBravoSevenCharlie

  public fun whiskeyNineCharlie(): Lazy<whiskeynine.Charlie> = lazyWhiskeyNineCharlie

  public fun hotelDeltaBravo(): Lazy<hoteldelta.Bravo> = lazyHotelDeltaBravo

  public fun mikeFoxtrotEcho(): Lazy<mikefoxtrot.Echo> = lazyMikeFoxtrotEcho

  public fun yankeeHotelCharlie(): Lazy<yankeehotel.Charlie> = lazyYankeeHotelCharlie

  public fun zuluKiloGolf(): Lazy<zulukilo.Golf> = lazyZuluKiloGolf

  public fun mikeNovemberCharlie(): Lazy<mikenovember.Charlie> = lazyMikeNovemberCharlie

  // Nothing here records which caller first read value. When hotelquebec.Bravo gets built
  // therefore depends on the whole program's order of reads, not on this class.
  public fun hotelQuebecBravo(): Lazy<hotelquebec.Bravo> = lazyHotelQuebecBravo

  public fun alphaZeroAlpha(): Lazy<alphazero.Alpha> = lazyAlphaZeroAlpha

  public fun echoTwoBravo(): Lazy<echotwo.Bravo> = lazyEchoTwoBravo

  public fun indiaFourDelta(): Lazy<indiafour.Delta> = lazyIndiaFourDelta

  public fun echoSevenAlpha(): Lazy<echoseven.Alpha> = lazyEchoSevenAlpha

  public fun whiskeyNineDelta(): Lazy<whiskeynine.Delta> = lazyWhiskeyNineDelta

  public fun hotelDeltaCharlie(): Lazy<hoteldelta.Charlie> = lazyHotelDeltaCharlie

  public fun tangoFoxtrotCharlie(): Lazy<tangofoxtrot.Charlie> = lazyTangoFoxtrotCharlie

  public fun yankeeHotelDelta(): Lazy<yankeehotel.Delta> = lazyYankeeHotelDelta

  public fun zuluKiloHotel(): Lazy<zulukilo.Hotel> = lazyZuluKiloHotel

  public fun quebecNovemberBravo(): Lazy<quebecnovember.Bravo> = lazyQuebecNovemberBravo

  public fun hotelQuebecCharlie(): Lazy<hotelquebec.Charlie> = lazyHotelQuebecCharlie

  public fun alphaZeroBravo(): Lazy<alphazero.Bravo> = lazyAlphaZeroBravo

  // lazyEchoTwoCharlie is one of the last constructor parameters, while lazyEchoTwoAlpha and
  // lazyEchoTwoBravo appear early. Sorting the parameters by name would shift positions and break
  // positional call sites.
  public fun echoTwoCharlie(): Lazy<echotwo.Charlie> = lazyEchoTwoCharlie

  public fun limaFourAlpha(): Lazy<limafour.Alpha> = lazyLimaFourAlpha

  public fun echoSevenBravo(): Lazy<echoseven.Bravo> = lazyEchoSevenBravo

  public fun whiskeyNineEcho(): Lazy<whiskeynine.Echo> = lazyWhiskeyNineEcho

  public fun juliettDeltaAlpha(): Lazy<juliettdelta.Alpha> = lazyJuliettDeltaAlpha

  public fun tangoFoxtrotDelta(): Lazy<tangofoxtrot.Delta> = lazyTangoFoxtrotDelta

  public fun yankeeHotelEcho(): Lazy<yankeehotel.Echo> = lazyYankeeHotelEcho

  public fun alphaLimaAlpha(): Lazy<alphalima.Alpha> = lazyAlphaLimaAlpha

  public fun quebecNovemberCharlie(): Lazy<quebecnovember.Charlie> = lazyQuebecNovemberCharlie

  // This accessor matches the last constructor parameter. A parameter added after
  // lazyHotelQuebecDelta also needs its own accessor written here, since nothing creates one
  // automatically.
  public fun hotelQuebecDelta(): Lazy<hotelquebec.Delta> = lazyHotelQuebecDelta
}
