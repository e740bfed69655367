/*
 * Wires up one lazily built component per slot of Module001 to Module197, each made by passing
 * this registry to that module's Primary, Secondary or Tertiary. Control flows from a caller's
 * first read of an entry's .value into the module call, which may in turn read other entries
 * through the registry it receives, so one read can build a chain of components. Entries are named
 * in two series, lazyProvider and lazyHandle, whose numbers map onto modules by different
 * arithmetic. The only state is the set of entries, and a component must not need itself, directly
 * or through others, while it is being built.
 */
package app.registry.module

/**
 * Holds the lazily created components. Each one is built on first access and receives this registry.
 */
class LazyRegistry {
    /**
     * Each property holds a Lazy object, because it is assigned with = rather than delegated with
     * by. Callers read the component through .value, and can call isInitialized() to check for it
     * without building it. Building the registry only stores the lambdas, so no component exists
     * until something first reads .value. The order in which components are built follows the
     * order of those first reads, not the order of declaration. Each LazyRegistry instance has its
     * own set, so two registries build two separate instances of every component.
     */
    val lazyProvider01 = lazy {
        // The lambda has no receiver, so this is the enclosing LazyRegistry, not the Lazy. The
        // component gets the registry before its own property has a value. If its constructor
        // reads its own property's .value, the initializer runs again on the same thread and keeps
        // recursing until StackOverflowError. Reading a different property's .value from a
        // constructor is allowed: it builds that component first, nested on the same thread.
        Module001.Primary(this)
    }
    /**
     * lazy without a mode argument uses LazyThreadSafetyMode.SYNCHRONIZED. The constructor runs at
     * most once per registry, and threads that read .value during the build block on this
     * property's lock until it finishes. Other properties have their own locks and do not wait. If
     * the constructor throws, the exception goes to the caller and nothing is stored, so the next
     * .value runs the constructor again.
     */
    val lazyProvider02 = lazy {
        // The component is built from the registry alone, since no other argument reaches it.
        // Everything it needs from outside must come through entries of this same registry.
        Module001.Secondary(this)
    }
    /**
     * Because every property locks on its own object, two components whose constructors read each
     * other can deadlock when first read from different threads. One thread holds the first lock
     * and waits for the second while the other thread does the reverse. On a single thread the
     * same cycle recurses instead, as noted on the first entry.
     */
    val lazyProvider03 = lazy {
        // The call is the lambda's last expression, so its result is what the Lazy stores. The
        // property's type is inferred from it as Lazy<Module001.Tertiary>.
        Module001.Tertiary(this)
    }
    /**
     * Each module has three consecutive entries in the fixed order Primary, Secondary, Tertiary.
     * For lazyProviderN the module is Module((N − 1) / 3 + 1), and (N − 1) % 3 picks the slot: 0
     * for Primary, 1 for Secondary, 2 for Tertiary. For example, lazyProvider100 gives 99 / 3 = 33
     * and 99 % 3 = 0, so Module034.Primary. Inserting an entry in the middle without keeping this
     * order would break the arithmetic for every later name.
     */
    val lazyProvider04 = lazy {
        // (4 − 1) / 3 + 1 = 2 and (4 − 1) % 3 = 0, which is why the fourth provider starts
        // Module002 at Primary.
        Module002.Primary(this)
    }
    /**
     * For lazyProvider05, (5 − 1) / 3 + 1 = 2 and (5 − 1) % 3 = 1, so the entry builds
     * Module002.Secondary.
     */
    val lazyProvider05 = lazy {
        Module002.Secondary(this)
    }
    val lazyProvider06 = lazy {
        Module002.Tertiary(this)
    }
    /**
     * Each property's type is inferred, so changing what a lambda calls also changes the
     * property's public type. Every caller that expects the old type then stops compiling.
     */
    val lazyProvider07 = lazy {
        Module003.Primary(this)
    }
    val lazyProvider08 = lazy {
        Module003.Secondary(this)
    }
    val lazyProvider09 = lazy {
        Module003.Tertiary(this)
    }
    /**
     * For lazyProvider10, 9 / 3 = 3 gives Module004, and 9 % 3 = 0 gives Primary.
     */
    val lazyProvider10 = lazy {
        Module004.Primary(this)
    }
    val lazyProvider11 = lazy {
        Module004.Secondary(this)
    }
    val lazyProvider12 = lazy {
        Module004.Tertiary(this)
    }
    /**
     * All 591 Lazy objects, plus a lambda object for each that captures this registry, are
     * allocated whenever a registry is constructed. Construction cost grows with the number of
     * entries even though no component is built.
     */
    val lazyProvider13 = lazy {
        Module005.Primary(this)
    }
    val lazyProvider14 = lazy {
        Module005.Secondary(this)
    }
    val lazyProvider15 = lazy {
        Module005.Tertiary(this)
    }
    /**
     * Properties are initialized in declaration order. If a property initializer in this class
     * read an entry's .value during construction, the component would receive a registry whose
     * later entries are still null.
     */
    val lazyProvider16 = lazy {
        Module006.Primary(this)
    }
    val lazyProvider17 = lazy {
        Module006.Secondary(this)
    }
    val lazyProvider18 = lazy {
        Module006.Tertiary(this)
    }
    val lazyProvider19 = lazy {
        Module007.Primary(this)
    }
    /**
     * For lazyProvider20, 19 / 3 = 6 gives Module007, and 19 % 3 = 1 gives Secondary.
     */
    val lazyProvider20 = lazy {
        Module007.Secondary(this)
    }
    val lazyProvider21 = lazy {
        Module007.Tertiary(this)
    }
    val lazyProvider22 = lazy {
        Module008.Primary(this)
    }
    /**
     * Entries are reached by direct property reads with no map or string key, so a misspelled
     * entry name fails at compile time rather than at run time.
     */
    val lazyProvider23 = lazy {
        Module008.Secondary(this)
    }
    val lazyProvider24 = lazy {
        Module008.Tertiary(this)
    }
    /**
     * For a module M up to 121, its Primary is lazyProvider(3 × (M − 1) + 1). For Module009 that
     * is 3 × 8 + 1 = 25, with 26 and 27 following for Secondary and Tertiary.
     */
    val lazyProvider25 = lazy {
        Module009.Primary(this)
    }
    val lazyProvider26 = lazy {
        Module009.Secondary(this)
    }
    val lazyProvider27 = lazy {
        Module009.Tertiary(this)
    }
    val lazyProvider28 = lazy {
        Module010.Primary(this)
    }
    val lazyProvider29 = lazy {
        Module010.Secondary(this)
    }
    /**
     * For lazyProvider30, 29 / 3 = 9 gives Module010, and 29 % 3 = 2 gives Tertiary.
     */
    val lazyProvider30 = lazy {
        Module010.Tertiary(this)
    }
    val lazyProvider31 = lazy {
        Module011.Primary(this)
    }
    val lazyProvider32 = lazy {
        Module011.Secondary(this)
    }
    val lazyProvider33 = lazy {
        Module011.Tertiary(this)
    }
    /**
     * The properties carry Kotlin's default public visibility. Any code holding the registry can
     * read an entry's .value and start a build, and nothing limits which entries outside code may
     * trigger.
     */
    val lazyProvider34 = lazy {
        Module012.Primary(this)
    }
    val lazyProvider35 = lazy {
        Module012.Secondary(this)
    }
    val lazyProvider36 = lazy {
        Module012.Tertiary(this)
    }
    val lazyProvider37 = lazy {
        Module013.Primary(this)
    }
    val lazyProvider38 = lazy {
        Module013.Secondary(this)
    }
    val lazyProvider39 = lazy {
        Module013.Tertiary(this)
    }
    /**
     * For lazyProvider40, 39 / 3 = 13 gives Module014, and 39 % 3 = 0 gives Primary.
     */
    val lazyProvider40 = lazy {
        Module014.Primary(this)
    }
    val lazyProvider41 = lazy {
        Module014.Secondary(this)
    }
    val lazyProvider42 = lazy {
        Module014.Tertiary(this)
    }
    /**
     * A component that stores the registry it receives can later read any other entry through it.
     * The component stays tied to the registry that built it, so components of two registries
     * never mix through this path.
     */
    val lazyProvider43 = lazy {
        Module015.Primary(this)
    }
    val lazyProvider44 = lazy {
        Module015.Secondary(this)
    }
    val lazyProvider45 = lazy {
        Module015.Tertiary(this)
    }
    val lazyProvider46 = lazy {
        Module016.Primary(this)
    }
    val lazyProvider47 = lazy {
        Module016.Secondary(this)
    }
    val lazyProvider48 = lazy {
        Module016.Tertiary(this)
    }
    val lazyProvider49 = lazy {
        Module017.Primary(this)
    }
    /**
     * For lazyProvider50, 49 / 3 = 16 gives Module017, and 49 % 3 = 1 gives Secondary.
     */
    val lazyProvider50 = lazy {
        Module017.Secondary(this)
    }
    val lazyProvider51 = lazy {
        Module017.Tertiary(this)
    }
    val lazyProvider52 = lazy {
        Module018.Primary(this)
    }
    val lazyProvider53 = lazy {
        Module018.Secondary(this)
    }
    val lazyProvider54 = lazy {
        Module018.Tertiary(this)
    }
    /**
     * If Module019.Primary reads other entries while it is built, reading lazyProvider55 builds
     * those components first. Each one so built is then stored in its own entry and is not rebuilt
     * by later reads.
     */
    val lazyProvider55 = lazy {
        Module019.Primary(this)
    }
    val lazyProvider56 = lazy {
        Module019.Secondary(this)
    }
    val lazyProvider57 = lazy {
        Module019.Tertiary(this)
    }
    val lazyProvider58 = lazy {
        Module020.Primary(this)
    }
    val lazyProvider59 = lazy {
        Module020.Secondary(this)
    }
    /**
     * For lazyProvider60, 59 / 3 = 19 gives Module020, and 59 % 3 = 2 gives Tertiary.
     */
    val lazyProvider60 = lazy {
        Module020.Tertiary(this)
    }
    val lazyProvider61 = lazy {
        Module021.Primary(this)
    }
    val lazyProvider62 = lazy {
        Module021.Secondary(this)
    }
    val lazyProvider63 = lazy {
        Module021.Tertiary(this)
    }
    /**
     * A component's constructor may read another entry successfully and then throw. In that case
     * the other component stays built and stored, while this entry stays empty and runs its
     * constructor again on the next read.
     */
    val lazyProvider64 = lazy {
        Module022.Primary(this)
    }
    val lazyProvider65 = lazy {
        Module022.Secondary(this)
    }
    val lazyProvider66 = lazy {
        Module022.Tertiary(this)
    }
    val lazyProvider67 = lazy {
        Module023.Primary(this)
    }
    val lazyProvider68 = lazy {
        Module023.Secondary(this)
    }
    val lazyProvider69 = lazy {
        Module023.Tertiary(this)
    }
    /**
     * For lazyProvider70, 69 / 3 = 23 gives Module024, and 69 % 3 = 0 gives Primary.
     */
    val lazyProvider70 = lazy {
        Module024.Primary(this)
    }
    val lazyProvider71 = lazy {
        Module024.Secondary(this)
    }
    val lazyProvider72 = lazy {
        Module024.Tertiary(this)
    }
    val lazyProvider73 = lazy {
        Module025.Primary(this)
    }
    val lazyProvider74 = lazy {
        Module025.Secondary(this)
    }
    /**
     * No code in this class reads an entry. Every build starts from code outside it, or from a
     * component that reads the registry it was given.
     */
    val lazyProvider75 = lazy {
        Module025.Tertiary(this)
    }
    val lazyProvider76 = lazy {
        Module026.Primary(this)
    }
    val lazyProvider77 = lazy {
        Module026.Secondary(this)
    }
    val lazyProvider78 = lazy {
        Module026.Tertiary(this)
    }
    val lazyProvider79 = lazy {
        Module027.Primary(this)
    }
    /**
     * For lazyProvider80, 79 / 3 = 26 gives Module027, and 79 % 3 = 1 gives Secondary.
     */
    val lazyProvider80 = lazy {
        Module027.Secondary(this)
    }
    val lazyProvider81 = lazy {
        Module027.Tertiary(this)
    }
    val lazyProvider82 = lazy {
        Module028.Primary(this)
    }
    val lazyProvider83 = lazy {
        Module028.Secondary(this)
    }
    val lazyProvider84 = lazy {
        Module028.Tertiary(this)
    }
    /**
     * Kotlin lets a caller write val c by registry.lazyProvider85, since Lazy has a getValue
     * operator. The component is then built on the first use of c rather than where c is declared.
     */
    val lazyProvider85 = lazy {
        Module029.Primary(this)
    }
    val lazyProvider86 = lazy {
        Module029.Secondary(this)
    }
    val lazyProvider87 = lazy {
        Module029.Tertiary(this)
    }
    val lazyProvider88 = lazy {
        Module030.Primary(this)
    }
    val lazyProvider89 = lazy {
        Module030.Secondary(this)
    }
    /**
     * For lazyProvider90, 89 / 3 = 29 gives Module030, and 89 % 3 = 2 gives Tertiary.
     */
    val lazyProvider90 = lazy {
        Module030.Tertiary(this)
    }
    val lazyProvider91 = lazy {
        Module031.Primary(this)
    }
    val lazyProvider92 = lazy {
        Module031.Secondary(this)
    }
    val lazyProvider93 = lazy {
        Module031.Tertiary(this)
    }
    /**
     * From Java an entry is reached as getLazyProvider94(), and its component with getValue() on
     * the result.
     */
    val lazyProvider94 = lazy {
        Module032.Primary(this)
    }
    val lazyProvider95 = lazy {
        Module032.Secondary(this)
    }
    val lazyProvider96 = lazy {
        Module032.Tertiary(this)
    }
    val lazyProvider97 = lazy {
        Module033.Primary(this)
    }
    val lazyProvider98 = lazy {
        Module033.Secondary(this)
    }
    /**
     * For lazyProvider99, (99 − 1) / 3 + 1 = 33 and (99 − 1) % 3 = 2, so it closes Module033 at
     * Tertiary, the last provider with a two-digit number.
     */
    val lazyProvider99 = lazy {
        Module033.Tertiary(this)
    }
    /**
     * Provider numbers are padded to two digits only up to 99. Sorted as text, lazyProvider100
     * comes before lazyProvider11, so an alphabetical listing does not follow module order past
     * this point.
     */
    val lazyProvider100 = lazy {
        Module034.Primary(this)
    }
    /**
     * Module034 spans providers 100 to 102: 3 × (34 − 1) + 1 = 100 is its Primary, followed by 101
     * and 102 for Secondary and Tertiary.
     */
    val lazyProvider101 = lazy {
        Module034.Secondary(this)
    }
    val lazyProvider102 = lazy {
        Module034.Tertiary(this)
    }
    val lazyProvider103 = lazy {
        Module035.Primary(this)
    }
    val lazyProvider104 = lazy {
        Module035.Secondary(this)
    }
    val lazyProvider105 = lazy {
        Module035.Tertiary(this)
    }
    val lazyProvider106 = lazy {
        Module036.Primary(this)
    }
    val lazyProvider107 = lazy {
        // (107 − 1) / 3 + 1 = 36 and 106 % 3 = 1, which matches this Module036.Secondary call.
        Module036.Secondary(this)
    }
    val lazyProvider108 = lazy {
        Module036.Tertiary(this)
    }
    val lazyProvider109 = lazy {
        Module037.Primary(this)
    }
    /**
     * For lazyProvider110, 109 / 3 = 36 gives Module037, and 109 % 3 = 1 gives Secondary.
     */
    val lazyProvider110 = lazy {
        Module037.Secondary(this)
    }
    val lazyProvider111 = lazy {
        Module037.Tertiary(this)
    }
    val lazyProvider112 = lazy {
        Module038.Primary(this)
    }
    val lazyProvider113 = lazy {
        Module038.Secondary(this)
    }
    val lazyProvider114 = lazy {
        Module038.Tertiary(this)
    }
    val lazyProvider115 = lazy {
        Module039.Primary(this)
    }
    val lazyProvider116 = lazy {
        Module039.Secondary(this)
    }
    val lazyProvider117 = lazy {
        Module039.Tertiary(this)
    }
    val lazyProvider118 = lazy {
        Module040.Primary(this)
    }
    val lazyProvider119 = lazy {
        Module040.Secondary(this)
    }
    val lazyProvider120 = lazy {
        Module040.Tertiary(this)
    }
    /**
     * The numbering formulas are reading aids. Names are fixed identifiers, and the compiler does
     * not check that an entry's number matches the module it builds.
     */
    val lazyProvider121 = lazy {
        Module041.Primary(this)
    }
    val lazyProvider122 = lazy {
        Module041.Secondary(this)
    }
    val lazyProvider123 = lazy {
        Module041.Tertiary(this)
    }
    val lazyProvider124 = lazy {
        Module042.Primary(this)
    }
    val lazyProvider125 = lazy {
        Module042.Secondary(this)
    }
    val lazyProvider126 = lazy {
        Module042.Tertiary(this)
    }
    val lazyProvider127 = lazy {
        Module043.Primary(this)
    }
    val lazyProvider128 = lazy {
        Module043.Secondary(this)
    }
    val lazyProvider129 = lazy {
        Module043.Tertiary(this)
    }
    /**
     * For lazyProvider130, 129 / 3 = 43 gives Module044, and 129 % 3 = 0 gives Primary.
     */
    val lazyProvider130 = lazy {
        Module044.Primary(this)
    }
    val lazyProvider131 = lazy {
        Module044.Secondary(this)
    }
    val lazyProvider132 = lazy {
        Module044.Tertiary(this)
    }
    val lazyProvider133 = lazy {
        Module045.Primary(this)
    }
    val lazyProvider134 = lazy {
        Module045.Secondary(this)
    }
    val lazyProvider135 = lazy {
        Module045.Tertiary(this)
    }
    val lazyProvider136 = lazy {
        Module046.Primary(this)
    }
    val lazyProvider137 = lazy {
        Module046.Secondary(this)
    }
    val lazyProvider138 = lazy {
        Module046.Tertiary(this)
    }
    /**
     * Every entry is a val holding a Lazy, so no entry can be replaced after construction. Within
     * one registry each component always comes from the lambda written here.
     */
    val lazyProvider139 = lazy {
        Module047.Primary(this)
    }
    val lazyProvider140 = lazy {
        Module047.Secondary(this)
    }
    val lazyProvider141 = lazy {
        Module047.Tertiary(this)
    }
    val lazyProvider142 = lazy {
        Module048.Primary(this)
    }
    val lazyProvider143 = lazy {
        Module048.Secondary(this)
    }
    val lazyProvider144 = lazy {
        Module048.Tertiary(this)
    }
    val lazyProvider145 = lazy {
        Module049.Primary(this)
    }
    val lazyProvider146 = lazy {
        Module049.Secondary(this)
    }
    val lazyProvider147 = lazy {
        Module049.Tertiary(this)
    }
    /**
     * Module050.Primary sits at lazyProvider148, since 3 × (50 − 1) + 1 = 148.
     */
    val lazyProvider148 = lazy {
        Module050.Primary(this)
    }
    val lazyProvider149 = lazy {
        Module050.Secondary(this)
    }
    /**
     * For lazyProvider150, 149 / 3 = 49 gives Module050, and 149 % 3 = 2 gives Tertiary.
     */
    val lazyProvider150 = lazy {
        Module050.Tertiary(this)
    }
    val lazyProvider151 = lazy {
        Module051.Primary(this)
    }
    val lazyProvider152 = lazy {
        Module051.Secondary(this)
    }
    val lazyProvider153 = lazy {
        Module051.Tertiary(this)
    }
    val lazyProvider154 = lazy {
        Module052.Primary(this)
    }
    val lazyProvider155 = lazy {
        Module052.Secondary(this)
    }
    val lazyProvider156 = lazy {
        Module052.Tertiary(this)
    }
    val lazyProvider157 = lazy {
        Module053.Primary(this)
    }
    val lazyProvider158 = lazy {
        Module053.Secondary(this)
    }
    val lazyProvider159 = lazy {
        Module053.Tertiary(this)
    }
    /**
     * Each entry holds at most one component per registry, and every reader of .value gets that
     * one instance. State kept inside a component is therefore shared by all of its readers.
     */
    val lazyProvider160 = lazy {
        Module054.Primary(this)
    }
    val lazyProvider161 = lazy {
        Module054.Secondary(this)
    }
    val lazyProvider162 = lazy {
        Module054.Tertiary(this)
    }
    val lazyProvider163 = lazy {
        Module055.Primary(this)
    }
    val lazyProvider164 = lazy {
        Module055.Secondary(this)
    }
    val lazyProvider165 = lazy {
        Module055.Tertiary(this)
    }
    val lazyProvider166 = lazy {
        Module056.Primary(this)
    }
    val lazyProvider167 = lazy {
        Module056.Secondary(this)
    }
    val lazyProvider168 = lazy {
        Module056.Tertiary(this)
    }
    val lazyProvider169 = lazy {
        Module057.Primary(this)
    }
    /**
     * For lazyProvider170, 169 / 3 = 56 gives Module057, and 169 % 3 = 1 gives Secondary.
     */
    val lazyProvider170 = lazy {
        Module057.Secondary(this)
    }
    val lazyProvider171 = lazy {
        Module057.Tertiary(this)
    }
    val lazyProvider172 = lazy {
        Module058.Primary(this)
    }
    val lazyProvider173 = lazy {
        Module058.Secondary(this)
    }
    val lazyProvider174 = lazy {
        Module058.Tertiary(this)
    }
    val lazyProvider175 = lazy {
        Module059.Primary(this)
    }
    val lazyProvider176 = lazy {
        Module059.Secondary(this)
    }
    /**
     * For lazyProvider177, 176 / 3 = 58 gives Module059, and 176 % 3 = 2 gives Tertiary.
     */
    val lazyProvider177 = lazy {
        Module059.Tertiary(this)
    }
    val lazyProvider178 = lazy {
        Module060.Primary(this)
    }
    val lazyProvider179 = lazy {
        Module060.Secondary(this)
    }
    val lazyProvider180 = lazy {
        Module060.Tertiary(this)
    }
    /**
     * No entry can be reset. Once built, a component stays in its entry, so a component that needs
     * fresh state must manage that itself or be reached through another registry.
     */
    val lazyProvider181 = lazy {
        Module061.Primary(this)
    }
    val lazyProvider182 = lazy {
        Module061.Secondary(this)
    }
    val lazyProvider183 = lazy {
        Module061.Tertiary(this)
    }
    val lazyProvider184 = lazy {
        Module062.Primary(this)
    }
    val lazyProvider185 = lazy {
        Module062.Secondary(this)
    }
    val lazyProvider186 = lazy {
        Module062.Tertiary(this)
    }
    val lazyProvider187 = lazy {
        Module063.Primary(this)
    }
    val lazyProvider188 = lazy {
        Module063.Secondary(this)
    }
    val lazyProvider189 = lazy {
        Module063.Tertiary(this)
    }
    /**
     * For lazyProvider190, 189 / 3 = 63 gives Module064, and 189 % 3 = 0 gives Primary.
     */
    val lazyProvider190 = lazy {
        Module064.Primary(this)
    }
    val lazyProvider191 = lazy {
        Module064.Secondary(this)
    }
    val lazyProvider192 = lazy {
        Module064.Tertiary(this)
    }
    val lazyProvider193 = lazy {
        Module065.Primary(this)
    }
    val lazyProvider194 = lazy {
        Module065.Secondary(this)
    }
    val lazyProvider195 = lazy {
        Module065.Tertiary(this)
    }
    val lazyProvider196 = lazy {
        Module066.Primary(this)
    }
    val lazyProvider197 = lazy {
        Module066.Secondary(this)
    }
    val lazyProvider198 = lazy {
        Module066.Tertiary(this)
    }
    /**
     * The registry keeps no list of its entries. Code that must visit every component, for example
     * to report which are built, has to name each property.
     */
    val lazyProvider199 = lazy {
        Module067.Primary(this)
    }
    val lazyProvider200 = lazy {
        Module067.Secondary(this)
    }
    val lazyProvider201 = lazy {
        Module067.Tertiary(this)
    }
    val lazyProvider202 = lazy {
        Module068.Primary(this)
    }
    val lazyProvider203 = lazy {
        Module068.Secondary(this)
    }
    val lazyProvider204 = lazy {
        Module068.Tertiary(this)
    }
    val lazyProvider205 = lazy {
        Module069.Primary(this)
    }
    val lazyProvider206 = lazy {
        Module069.Secondary(this)
    }
    val lazyProvider207 = lazy {
        Module069.Tertiary(this)
    }
    val lazyProvider208 = lazy {
        Module070.Primary(this)
    }
    val lazyProvider209 = lazy {
        Module070.Secondary(this)
    }
    /**
     * For lazyProvider210, 209 / 3 = 69 gives Module070, and 209 % 3 = 2 gives Tertiary.
     */
    val lazyProvider210 = lazy {
        Module070.Tertiary(this)
    }
    val lazyProvider211 = lazy {
        Module071.Primary(this)
    }
    val lazyProvider212 = lazy {
        Module071.Secondary(this)
    }
    val lazyProvider213 = lazy {
        Module071.Tertiary(this)
    }
    val lazyProvider214 = lazy {
        Module072.Primary(this)
    }
    val lazyProvider215 = lazy {
        Module072.Secondary(this)
    }
    val lazyProvider216 = lazy {
        Module072.Tertiary(this)
    }
    val lazyProvider217 = lazy {
        Module073.Primary(this)
    }
    val lazyProvider218 = lazy {
        Module073.Secondary(this)
    }
    val lazyProvider219 = lazy {
        Module073.Tertiary(this)
    }
    /**
     * Each lambda captures this registry, so every Lazy keeps the registry reachable. Any
     * component that stores the registry likewise keeps all other entries and their built
     * components reachable.
     */
    val lazyProvider220 = lazy {
        Module074.Primary(this)
    }
    val lazyProvider221 = lazy {
        Module074.Secondary(this)
    }
    val lazyProvider222 = lazy {
        Module074.Tertiary(this)
    }
    val lazyProvider223 = lazy {
        Module075.Primary(this)
    }
    val lazyProvider224 = lazy {
        Module075.Secondary(this)
    }
    val lazyProvider225 = lazy {
        Module075.Tertiary(this)
    }
    val lazyProvider226 = lazy {
        Module076.Primary(this)
    }
    val lazyProvider227 = lazy {
        Module076.Secondary(this)
    }
    val lazyProvider228 = lazy {
        Module076.Tertiary(this)
    }
    val lazyProvider229 = lazy {
        Module077.Primary(this)
    }
    /**
     * For lazyProvider230, 229 / 3 = 76 gives Module077, and 229 % 3 = 1 gives Secondary.
     */
    val lazyProvider230 = lazy {
        Module077.Secondary(this)
    }
    val lazyProvider231 = lazy {
        Module077.Tertiary(this)
    }
    val lazyProvider232 = lazy {
        Module078.Primary(this)
    }
    val lazyProvider233 = lazy {
        Module078.Secondary(this)
    }
    val lazyProvider234 = lazy {
        Module078.Tertiary(this)
    }
    val lazyProvider235 = lazy {
        Module079.Primary(this)
    }
    val lazyProvider236 = lazy {
        Module079.Secondary(this)
    }
    val lazyProvider237 = lazy {
        Module079.Tertiary(this)
    }
    val lazyProvider238 = lazy {
        Module080.Primary(this)
    }
    val lazyProvider239 = lazy {
        Module080.Secondary(this)
    }
    val lazyProvider240 = lazy {
        Module080.Tertiary(this)
    }
    /**
     * A component is built on whatever thread first reads its .value. A component whose
     * constructor assumes a particular thread therefore depends on which caller reaches it first.
     */
    val lazyProvider241 = lazy {
        Module081.Primary(this)
    }
    val lazyProvider242 = lazy {
        Module081.Secondary(this)
    }
    val lazyProvider243 = lazy {
        Module081.Tertiary(this)
    }
    val lazyProvider244 = lazy {
        Module082.Primary(this)
    }
    val lazyProvider245 = lazy {
        Module082.Secondary(this)
    }
    val lazyProvider246 = lazy {
        Module082.Tertiary(this)
    }
    val lazyProvider247 = lazy {
        Module083.Primary(this)
    }
    val lazyProvider248 = lazy {
        Module083.Secondary(this)
    }
    val lazyProvider249 = lazy {
        Module083.Tertiary(this)
    }
    /**
     * For lazyProvider250, 249 / 3 = 83 gives Module084, and 249 % 3 = 0 gives Primary.
     */
    val lazyProvider250 = lazy {
        Module084.Primary(this)
    }
    val lazyProvider251 = lazy {
        Module084.Secondary(this)
    }
    val lazyProvider252 = lazy {
        Module084.Tertiary(this)
    }
    val lazyProvider253 = lazy {
        Module085.Primary(this)
    }
    val lazyProvider254 = lazy {
        Module085.Secondary(this)
    }
    /**
     * Module085.Tertiary is lazyProvider255, since 3 × (85 − 1) + 3 = 255.
     */
    val lazyProvider255 = lazy {
        Module085.Tertiary(this)
    }
    val lazyProvider256 = lazy {
        Module086.Primary(this)
    }
    val lazyProvider257 = lazy {
        Module086.Secondary(this)
    }
    val lazyProvider258 = lazy {
        Module086.Tertiary(this)
    }
    val lazyProvider259 = lazy {
        Module087.Primary(this)
    }
    val lazyProvider260 = lazy {
        Module087.Secondary(this)
    }
    val lazyProvider261 = lazy {
        Module087.Tertiary(this)
    }
    val lazyProvider262 = lazy {
        Module088.Primary(this)
    }
    val lazyProvider263 = lazy {
        Module088.Secondary(this)
    }
    val lazyProvider264 = lazy {
        Module088.Tertiary(this)
    }
    val lazyProvider265 = lazy {
        Module089.Primary(this)
    }
    val lazyProvider266 = lazy {
        Module089.Secondary(this)
    }
    val lazyProvider267 = lazy {
        Module089.Tertiary(this)
    }
    val lazyProvider268 = lazy {
        Module090.Primary(this)
    }
    val lazyProvider269 = lazy {
        Module090.Secondary(this)
    }
    /**
     * For lazyProvider270, 269 / 3 = 89 gives Module090, and 269 % 3 = 2 gives Tertiary.
     */
    val lazyProvider270 = lazy {
        Module090.Tertiary(this)
    }
    val lazyProvider271 = lazy {
        Module091.Primary(this)
    }
    val lazyProvider272 = lazy {
        Module091.Secondary(this)
    }
    val lazyProvider273 = lazy {
        Module091.Tertiary(this)
    }
    val lazyProvider274 = lazy {
        Module092.Primary(this)
    }
    val lazyProvider275 = lazy {
        Module092.Secondary(this)
    }
    val lazyProvider276 = lazy {
        Module092.Tertiary(this)
    }
    val lazyProvider277 = lazy {
        Module093.Primary(this)
    }
    val lazyProvider278 = lazy {
        Module093.Secondary(this)
    }
    val lazyProvider279 = lazy {
        Module093.Tertiary(this)
    }
    /**
     * Each module slot is called by exactly one entry in this class, so one registry never holds
     * two components of the same slot.
     */
    val lazyProvider280 = lazy {
        Module094.Primary(this)
    }
    val lazyProvider281 = lazy {
        Module094.Secondary(this)
    }
    val lazyProvider282 = lazy {
        Module094.Tertiary(this)
    }
    val lazyProvider283 = lazy {
        Module095.Primary(this)
    }
    val lazyProvider284 = lazy {
        Module095.Secondary(this)
    }
    val lazyProvider285 = lazy {
        Module095.Tertiary(this)
    }
    val lazyProvider286 = lazy {
        Module096.Primary(this)
    }
    val lazyProvider287 = lazy {
        Module096.Secondary(this)
    }
    val lazyProvider288 = lazy {
        Module096.Tertiary(this)
    }
    val lazyProvider289 = lazy {
        Module097.Primary(this)
    }
    /**
     * For lazyProvider290, 289 / 3 = 96 gives Module097, and 289 % 3 = 1 gives Secondary.
     */
    val lazyProvider290 = lazy {
        Module097.Secondary(this)
    }
    val lazyProvider291 = lazy {
        Module097.Tertiary(this)
    }
    val lazyProvider292 = lazy {
        Module098.Primary(this)
    }
    val lazyProvider293 = lazy {
        Module098.Secondary(this)
    }
    val lazyProvider294 = lazy {
        Module098.Tertiary(this)
    }
    val lazyProvider295 = lazy {
        Module099.Primary(this)
    }
    val lazyProvider296 = lazy {
        Module099.Secondary(this)
    }
    val lazyProvider297 = lazy {
        Module099.Tertiary(this)
    }
    /**
     * Module100.Primary is lazyProvider298, since (298 − 1) / 3 + 1 = 100 and (298 − 1) % 3 = 0.
     * Module names are padded to three digits, so Module100 follows Module099 in both numeric and
     * text order.
     */
    val lazyProvider298 = lazy {
        Module100.Primary(this)
    }
    val lazyProvider299 = lazy {
        Module100.Secondary(this)
    }
    val lazyProvider300 = lazy {
        Module100.Tertiary(this)
    }
    val lazyProvider301 = lazy {
        Module101.Primary(this)
    }
    val lazyProvider302 = lazy {
        Module101.Secondary(this)
    }
    val lazyProvider303 = lazy {
        Module101.Tertiary(this)
    }
    /**
     * For lazyProvider304, 303 / 3 = 101 gives Module102, and 303 % 3 = 0 gives Primary.
     */
    val lazyProvider304 = lazy {
        Module102.Primary(this)
    }
    val lazyProvider305 = lazy {
        Module102.Secondary(this)
    }
    val lazyProvider306 = lazy {
        Module102.Tertiary(this)
    }
    val lazyProvider307 = lazy {
        Module103.Primary(this)
    }
    val lazyProvider308 = lazy {
        Module103.Secondary(this)
    }
    val lazyProvider309 = lazy {
        Module103.Tertiary(this)
    }
    /**
     * For lazyProvider310, 309 / 3 = 103 gives Module104, and 309 % 3 = 0 gives Primary.
     */
    val lazyProvider310 = lazy {
        Module104.Primary(this)
    }
    val lazyProvider311 = lazy {
        Module104.Secondary(this)
    }
    val lazyProvider312 = lazy {
        Module104.Tertiary(this)
    }
    val lazyProvider313 = lazy {
        Module105.Primary(this)
    }
    val lazyProvider314 = lazy {
        Module105.Secondary(this)
    }
    val lazyProvider315 = lazy {
        Module105.Tertiary(this)
    }
    val lazyProvider316 = lazy {
        Module106.Primary(this)
    }
    val lazyProvider317 = lazy {
        Module106.Secondary(this)
    }
    val lazyProvider318 = lazy {
        Module106.Tertiary(this)
    }
    /**
     * Modules up to 121 are reached only through lazyProvider names, since the handle series
     * starts inside Module122. Finding any of these modules never needs the handle formulas.
     */
    val lazyProvider319 = lazy {
        Module107.Primary(this)
    }
    val lazyProvider320 = lazy {
        Module107.Secondary(this)
    }
    val lazyProvider321 = lazy {
        Module107.Tertiary(this)
    }
    val lazyProvider322 = lazy {
        Module108.Primary(this)
    }
    val lazyProvider323 = lazy {
        Module108.Secondary(this)
    }
    val lazyProvider324 = lazy {
        Module108.Tertiary(this)
    }
    val lazyProvider325 = lazy {
        Module109.Primary(this)
    }
    val lazyProvider326 = lazy {
        Module109.Secondary(this)
    }
    val lazyProvider327 = lazy {
        Module109.Tertiary(this)
    }
    val lazyProvider328 = lazy {
        Module110.Primary(this)
    }
    val lazyProvider329 = lazy {
        Module110.Secondary(this)
    }
    /**
     * For lazyProvider330, 329 / 3 = 109 gives Module110, and 329 % 3 = 2 gives Tertiary.
     */
    val lazyProvider330 = lazy {
        Module110.Tertiary(this)
    }
    val lazyProvider331 = lazy {
        Module111.Primary(this)
    }
    val lazyProvider332 = lazy {
        Module111.Secondary(this)
    }
    val lazyProvider333 = lazy {
        Module111.Tertiary(this)
    }
    val lazyProvider334 = lazy {
        Module112.Primary(this)
    }
    val lazyProvider335 = lazy {
        Module112.Secondary(this)
    }
    val lazyProvider336 = lazy {
        Module112.Tertiary(this)
    }
    val lazyProvider337 = lazy {
        Module113.Primary(this)
    }
    val lazyProvider338 = lazy {
        Module113.Secondary(this)
    }
    val lazyProvider339 = lazy {
        Module113.Tertiary(this)
    }
    /**
     * Module114.Primary is lazyProvider340, since 3 × (114 − 1) + 1 = 340.
     */
    val lazyProvider340 = lazy {
        Module114.Primary(this)
    }
    val lazyProvider341 = lazy {
        Module114.Secondary(this)
    }
    val lazyProvider342 = lazy {
        Module114.Tertiary(this)
    }
    val lazyProvider343 = lazy {
        Module115.Primary(this)
    }
    val lazyProvider344 = lazy {
        Module115.Secondary(this)
    }
    val lazyProvider345 = lazy {
        Module115.Tertiary(this)
    }
    val lazyProvider346 = lazy {
        Module116.Primary(this)
    }
    val lazyProvider347 = lazy {
        Module116.Secondary(this)
    }
    val lazyProvider348 = lazy {
        Module116.Tertiary(this)
    }
    val lazyProvider349 = lazy {
        Module117.Primary(this)
    }
    /**
     * For lazyProvider350, 349 / 3 = 116 gives Module117, and 349 % 3 = 1 gives Secondary.
     */
    val lazyProvider350 = lazy {
        Module117.Secondary(this)
    }
    val lazyProvider351 = lazy {
        Module117.Tertiary(this)
    }
    val lazyProvider352 = lazy {
        Module118.Primary(this)
    }
    val lazyProvider353 = lazy {
        Module118.Secondary(this)
    }
    val lazyProvider354 = lazy {
        Module118.Tertiary(this)
    }
    val lazyProvider355 = lazy {
        Module119.Primary(this)
    }
    val lazyProvider356 = lazy {
        Module119.Secondary(this)
    }
    val lazyProvider357 = lazy {
        Module119.Tertiary(this)
    }
    val lazyProvider358 = lazy {
        Module120.Primary(this)
    }
    val lazyProvider359 = lazy {
        Module120.Secondary(this)
    }
    /**
     * For lazyProvider360, 359 / 3 = 119 gives Module120, and 359 % 3 = 2 gives Tertiary.
     */
    val lazyProvider360 = lazy {
        Module120.Tertiary(this)
    }
    val lazyProvider361 = lazy {
        Module121.Primary(this)
    }
    val lazyProvider362 = lazy {
        Module121.Secondary(this)
    }
    /**
     * lazyProvider363 has 363 − 1 = 362, and 362 / 3 = 120 gives Module121 with 362 % 3 = 2 for
     * Tertiary. Module121 is the last module the provider formula covers completely.
     */
    val lazyProvider363 = lazy {
        Module121.Tertiary(this)
    }
    /**
     * lazyProvider364 is the last provider. 364 − 1 = 363 = 3 × 121, so it starts Module122 at the
     * Primary slot, and the rest of that module continues under the lazyHandle names.
     */
    val lazyProvider364 = lazy {
        Module122.Primary(this)
    }
    /**
     * From here the prefix changes from lazyProvider to lazyHandle partway through Module122. Its
     * Primary is lazyProvider364, while its Secondary and Tertiary are lazyHandle217 and
     * lazyHandle218. For handles 217 to 227, take k = N − 216: the module is Module(122 + k / 3),
     * and k % 3 picks the slot, 0 for Primary, 1 for Secondary, 2 for Tertiary. For example,
     * lazyHandle223 gives k = 7, 7 / 3 = 2 and 7 % 3 = 1, so Module124.Secondary.
     */
    val lazyHandle217 = lazy {
        Module122.Secondary(this)
    }
    val lazyHandle218 = lazy {
        Module122.Tertiary(this)
    }
    val lazyHandle219 = lazy {
        Module123.Primary(this)
    }
    /**
     * For lazyHandle220, k = 4, 4 / 3 = 1 gives Module123, and 4 % 3 = 1 gives Secondary.
     */
    val lazyHandle220 = lazy {
        Module123.Secondary(this)
    }
    val lazyHandle221 = lazy {
        Module123.Tertiary(this)
    }
    val lazyHandle222 = lazy {
        Module124.Primary(this)
    }
    val lazyHandle223 = lazy {
        Module124.Secondary(this)
    }
    val lazyHandle224 = lazy {
        Module124.Tertiary(this)
    }
    /**
     * For lazyHandle225, k = 9, 9 / 3 = 3 gives Module125, and 9 % 3 = 0 gives Primary.
     */
    val lazyHandle225 = lazy {
        Module125.Primary(this)
    }
    val lazyHandle226 = lazy {
        Module125.Secondary(this)
    }
    /**
     * For lazyHandle227, k = 11, 11 / 3 = 3 gives Module125, and 11 % 3 = 2 gives Tertiary. The
     * next handle number, 228, is not the next entry in the file.
     */
    val lazyHandle227 = lazy {
        Module125.Tertiary(this)
    }
    /**
     * lazyHandle001, lazyHandle002 and lazyHandle003 hold Module126.Primary, Secondary and
     * Tertiary. The handles on either side are numbered 225 to 227 and 228 to 230. A handle's
     * number therefore cannot be turned into a module by counting through this stretch; find an
     * entry by the constructor it calls. The handle formulas given at lazyHandle217 and
     * lazyHandle228 both skip this trio.
     */
    val lazyHandle001 = lazy {
        Module126.Primary(this)
    }
    /**
     * No handle numbered 004 to 216 is declared in this class. The handle numbers in use are 001
     * to 003 and 217 to 440.
     */
    val lazyHandle002 = lazy {
        Module126.Secondary(this)
    }
    val lazyHandle003 = lazy {
        Module126.Tertiary(this)
    }
    /**
     * For handles 228 to 440 the count starts again after the Module126 trio. With k = N − 228,
     * the module is Module(127 + k / 3) and the slot is k % 3. For example, lazyHandle300 gives k
     * = 72, 72 / 3 = 24 and 72 % 3 = 0, so Module151.Primary. lazyHandle440 gives k = 212, 212 / 3
     * = 70 and 212 % 3 = 2, so Module197.Tertiary.
     */
    val lazyHandle228 = lazy {
        Module127.Primary(this)
    }
    val lazyHandle229 = lazy {
        Module127.Secondary(this)
    }
    val lazyHandle230 = lazy {
        Module127.Tertiary(this)
    }
    /**
     * A module M from 127 to 197 has slot s at lazyHandle(228 + 3 × (M − 127) + s). For
     * Module128.Primary that is 228 + 3 + 0 = 231.
     */
    val lazyHandle231 = lazy {
        Module128.Primary(this)
    }
    val lazyHandle232 = lazy {
        Module128.Secondary(this)
    }
    val lazyHandle233 = lazy {
        Module128.Tertiary(this)
    }
    val lazyHandle234 = lazy {
        Module129.Primary(this)
    }
    val lazyHandle235 = lazy {
        Module129.Secondary(this)
    }
    val lazyHandle236 = lazy {
        Module129.Tertiary(this)
    }
    val lazyHandle237 = lazy {
        Module130.Primary(this)
    }
    val lazyHandle238 = lazy {
        Module130.Secondary(this)
    }
    val lazyHandle239 = lazy {
        Module130.Tertiary(this)
    }
    /**
     * For lazyHandle240, k = 12, 127 + 12 / 3 = 131 gives Module131, and 12 % 3 = 0 gives Primary.
     */
    val lazyHandle240 = lazy {
        Module131.Primary(this)
    }
    val lazyHandle241 = lazy {
        Module131.Secondary(this)
    }
    val lazyHandle242 = lazy {
        Module131.Tertiary(this)
    }
    val lazyHandle243 = lazy {
        Module132.Primary(this)
    }
    val lazyHandle244 = lazy {
        Module132.Secondary(this)
    }
    val lazyHandle245 = lazy {
        Module132.Tertiary(this)
    }
    val lazyHandle246 = lazy {
        Module133.Primary(this)
    }
    val lazyHandle247 = lazy {
        Module133.Secondary(this)
    }
    val lazyHandle248 = lazy {
        Module133.Tertiary(this)
    }
    val lazyHandle249 = lazy {
        Module134.Primary(this)
    }
    val lazyHandle250 = lazy {
        Module134.Secondary(this)
    }
    val lazyHandle251 = lazy {
        Module134.Tertiary(this)
    }
    val lazyHandle252 = lazy {
        Module135.Primary(this)
    }
    val lazyHandle253 = lazy {
        Module135.Secondary(this)
    }
    val lazyHandle254 = lazy {
        Module135.Tertiary(this)
    }
    val lazyHandle255 = lazy {
        Module136.Primary(this)
    }
    val lazyHandle256 = lazy {
        Module136.Secondary(this)
    }
    val lazyHandle257 = lazy {
        Module136.Tertiary(this)
    }
    val lazyHandle258 = lazy {
        Module137.Primary(this)
    }
    val lazyHandle259 = lazy {
        Module137.Secondary(this)
    }
    /**
     * For lazyHandle260, k = 32, 127 + 32 / 3 = 137 gives Module137, and 32 % 3 = 2 gives
     * Tertiary.
     */
    val lazyHandle260 = lazy {
        Module137.Tertiary(this)
    }
    val lazyHandle261 = lazy {
        Module138.Primary(this)
    }
    val lazyHandle262 = lazy {
        Module138.Secondary(this)
    }
    val lazyHandle263 = lazy {
        Module138.Tertiary(this)
    }
    val lazyHandle264 = lazy {
        Module139.Primary(this)
    }
    val lazyHandle265 = lazy {
        Module139.Secondary(this)
    }
    val lazyHandle266 = lazy {
        Module139.Tertiary(this)
    }
    val lazyHandle267 = lazy {
        Module140.Primary(this)
    }
    val lazyHandle268 = lazy {
        Module140.Secondary(this)
    }
    val lazyHandle269 = lazy {
        Module140.Tertiary(this)
    }
    val lazyHandle270 = lazy {
        Module141.Primary(this)
    }
    val lazyHandle271 = lazy {
        Module141.Secondary(this)
    }
    val lazyHandle272 = lazy {
        Module141.Tertiary(this)
    }
    val lazyHandle273 = lazy {
        Module142.Primary(this)
    }
    val lazyHandle274 = lazy {
        Module142.Secondary(this)
    }
    val lazyHandle275 = lazy {
        Module142.Tertiary(this)
    }
    val lazyHandle276 = lazy {
        Module143.Primary(this)
    }
    val lazyHandle277 = lazy {
        Module143.Secondary(this)
    }
    val lazyHandle278 = lazy {
        Module143.Tertiary(this)
    }
    val lazyHandle279 = lazy {
        Module144.Primary(this)
    }
    /**
     * For lazyHandle280, k = 52, 127 + 52 / 3 = 144 gives Module144, and 52 % 3 = 1 gives
     * Secondary.
     */
    val lazyHandle280 = lazy {
        Module144.Secondary(this)
    }
    val lazyHandle281 = lazy {
        Module144.Tertiary(this)
    }
    val lazyHandle282 = lazy {
        Module145.Primary(this)
    }
    val lazyHandle283 = lazy {
        Module145.Secondary(this)
    }
    val lazyHandle284 = lazy {
        Module145.Tertiary(this)
    }
    val lazyHandle285 = lazy {
        Module146.Primary(this)
    }
    val lazyHandle286 = lazy {
        Module146.Secondary(this)
    }
    val lazyHandle287 = lazy {
        Module146.Tertiary(this)
    }
    /**
     * Entries are independent fields. Deleting one, such as lazyHandle288, leaves every other name
     * unchanged but leaves Module147.Primary with no entry in this registry.
     */
    val lazyHandle288 = lazy {
        Module147.Primary(this)
    }
    val lazyHandle289 = lazy {
        Module147.Secondary(this)
    }
    val lazyHandle290 = lazy {
        Module147.Tertiary(this)
    }
    val lazyHandle291 = lazy {
        Module148.Primary(this)
    }
    val lazyHandle292 = lazy {
        Module148.Secondary(this)
    }
    val lazyHandle293 = lazy {
        Module148.Tertiary(this)
    }
    val lazyHandle294 = lazy {
        Module149.Primary(this)
    }
    val lazyHandle295 = lazy {
        Module149.Secondary(this)
    }
    val lazyHandle296 = lazy {
        Module149.Tertiary(this)
    }
    val lazyHandle297 = lazy {
        Module150.Primary(this)
    }
    val lazyHandle298 = lazy {
        Module150.Secondary(this)
    }
    val lazyHandle299 = lazy {
        Module150.Tertiary(this)
    }
    val lazyHandle300 = lazy {
        Module151.Primary(this)
    }
    val lazyHandle301 = lazy {
        Module151.Secondary(this)
    }
    val lazyHandle302 = lazy {
        Module151.Tertiary(this)
    }
    val lazyHandle303 = lazy {
        Module152.Primary(this)
    }
    val lazyHandle304 = lazy {
        Module152.Secondary(this)
    }
    val lazyHandle305 = lazy {
        Module152.Tertiary(this)
    }
    val lazyHandle306 = lazy {
        Module153.Primary(this)
    }
    /**
     * For lazyHandle307, k = 79, 127 + 79 / 3 = 153 gives Module153, and 79 % 3 = 1 gives
     * Secondary.
     */
    val lazyHandle307 = lazy {
        Module153.Secondary(this)
    }
    val lazyHandle308 = lazy {
        Module153.Tertiary(this)
    }
    val lazyHandle309 = lazy {
        Module154.Primary(this)
    }
    val lazyHandle310 = lazy {
        Module154.Secondary(this)
    }
    val lazyHandle311 = lazy {
        Module154.Tertiary(this)
    }
    val lazyHandle312 = lazy {
        Module155.Primary(this)
    }
    val lazyHandle313 = lazy {
        Module155.Secondary(this)
    }
    val lazyHandle314 = lazy {
        Module155.Tertiary(this)
    }
    val lazyHandle315 = lazy {
        Module156.Primary(this)
    }
    val lazyHandle316 = lazy {
        Module156.Secondary(this)
    }
    val lazyHandle317 = lazy {
        Module156.Tertiary(this)
    }
    val lazyHandle318 = lazy {
        Module157.Primary(this)
    }
    val lazyHandle319 = lazy {
        Module157.Secondary(this)
    }
    /**
     * For lazyHandle320, k = 92, 127 + 92 / 3 = 157 gives Module157, and 92 % 3 = 2 gives
     * Tertiary.
     */
    val lazyHandle320 = lazy {
        Module157.Tertiary(this)
    }
    val lazyHandle321 = lazy {
        Module158.Primary(this)
    }
    val lazyHandle322 = lazy {
        Module158.Secondary(this)
    }
    val lazyHandle323 = lazy {
        Module158.Tertiary(this)
    }
    val lazyHandle324 = lazy {
        Module159.Primary(this)
    }
    val lazyHandle325 = lazy {
        Module159.Secondary(this)
    }
    val lazyHandle326 = lazy {
        Module159.Tertiary(this)
    }
    /**
     * Module160.Primary is lazyHandle327, since 228 + 3 × (160 − 127) = 228 + 99 = 327.
     */
    val lazyHandle327 = lazy {
        Module160.Primary(this)
    }
    val lazyHandle328 = lazy {
        Module160.Secondary(this)
    }
    val lazyHandle329 = lazy {
        Module160.Tertiary(this)
    }
    val lazyHandle330 = lazy {
        Module161.Primary(this)
    }
    val lazyHandle331 = lazy {
        Module161.Secondary(this)
    }
    val lazyHandle332 = lazy {
        Module161.Tertiary(this)
    }
    val lazyHandle333 = lazy {
        Module162.Primary(this)
    }
    val lazyHandle334 = lazy {
        Module162.Secondary(this)
    }
    val lazyHandle335 = lazy {
        Module162.Tertiary(this)
    }
    val lazyHandle336 = lazy {
        Module163.Primary(this)
    }
    val lazyHandle337 = lazy {
        Module163.Secondary(this)
    }
    val lazyHandle338 = lazy {
        Module163.Tertiary(this)
    }
    val lazyHandle339 = lazy {
        Module164.Primary(this)
    }
    /**
     * For lazyHandle340, k = 112, 127 + 112 / 3 = 164 gives Module164, and 112 % 3 = 1 gives
     * Secondary.
     */
    val lazyHandle340 = lazy {
        Module164.Secondary(this)
    }
    val lazyHandle341 = lazy {
        Module164.Tertiary(this)
    }
    val lazyHandle342 = lazy {
        Module165.Primary(this)
    }
    val lazyHandle343 = lazy {
        Module165.Secondary(this)
    }
    val lazyHandle344 = lazy {
        Module165.Tertiary(this)
    }
    val lazyHandle345 = lazy {
        Module166.Primary(this)
    }
    val lazyHandle346 = lazy {
        Module166.Secondary(this)
    }
    /**
     * For lazyHandle347, k = 119, 127 + 119 / 3 = 166 gives Module166, and 119 % 3 = 2 gives
     * Tertiary.
     */
    val lazyHandle347 = lazy {
        Module166.Tertiary(this)
    }
    val lazyHandle348 = lazy {
        Module167.Primary(this)
    }
    val lazyHandle349 = lazy {
        Module167.Secondary(this)
    }
    val lazyHandle350 = lazy {
        Module167.Tertiary(this)
    }
    val lazyHandle351 = lazy {
        Module168.Primary(this)
    }
    val lazyHandle352 = lazy {
        Module168.Secondary(this)
    }
    val lazyHandle353 = lazy {
        Module168.Tertiary(this)
    }
    val lazyHandle354 = lazy {
        Module169.Primary(this)
    }
    val lazyHandle355 = lazy {
        Module169.Secondary(this)
    }
    val lazyHandle356 = lazy {
        Module169.Tertiary(this)
    }
    val lazyHandle357 = lazy {
        Module170.Primary(this)
    }
    val lazyHandle358 = lazy {
        Module170.Secondary(this)
    }
    val lazyHandle359 = lazy {
        Module170.Tertiary(this)
    }
    /**
     * For lazyHandle360, k = 132, 127 + 132 / 3 = 171 gives Module171, and 132 % 3 = 0 gives
     * Primary.
     */
    val lazyHandle360 = lazy {
        Module171.Primary(this)
    }
    val lazyHandle361 = lazy {
        Module171.Secondary(this)
    }
    val lazyHandle362 = lazy {
        Module171.Tertiary(this)
    }
    val lazyHandle363 = lazy {
        Module172.Primary(this)
    }
    val lazyHandle364 = lazy {
        Module172.Secondary(this)
    }
    val lazyHandle365 = lazy {
        Module172.Tertiary(this)
    }
    val lazyHandle366 = lazy {
        Module173.Primary(this)
    }
    val lazyHandle367 = lazy {
        Module173.Secondary(this)
    }
    val lazyHandle368 = lazy {
        Module173.Tertiary(this)
    }
    val lazyHandle369 = lazy {
        Module174.Primary(this)
    }
    val lazyHandle370 = lazy {
        Module174.Secondary(this)
    }
    val lazyHandle371 = lazy {
        Module174.Tertiary(this)
    }
    val lazyHandle372 = lazy {
        Module175.Primary(this)
    }
    val lazyHandle373 = lazy {
        Module175.Secondary(this)
    }
    val lazyHandle374 = lazy {
        Module175.Tertiary(this)
    }
    val lazyHandle375 = lazy {
        Module176.Primary(this)
    }
    val lazyHandle376 = lazy {
        Module176.Secondary(this)
    }
    val lazyHandle377 = lazy {
        Module176.Tertiary(this)
    }
    val lazyHandle378 = lazy {
        Module177.Primary(this)
    }
    val lazyHandle379 = lazy {
        Module177.Secondary(this)
    }
    /**
     * For lazyHandle380, k = 152, 127 + 152 / 3 = 177 gives Module177, and 152 % 3 = 2 gives
     * Tertiary.
     */
    val lazyHandle380 = lazy {
        Module177.Tertiary(this)
    }
    val lazyHandle381 = lazy {
        Module178.Primary(this)
    }
    val lazyHandle382 = lazy {
        Module178.Secondary(this)
    }
    val lazyHandle383 = lazy {
        Module178.Tertiary(this)
    }
    val lazyHandle384 = lazy {
        Module179.Primary(this)
    }
    val lazyHandle385 = lazy {
        Module179.Secondary(this)
    }
    val lazyHandle386 = lazy {
        Module179.Tertiary(this)
    }
    val lazyHandle387 = lazy {
        Module180.Primary(this)
    }
    val lazyHandle388 = lazy {
        Module180.Secondary(this)
    }
    val lazyHandle389 = lazy {
        Module180.Tertiary(this)
    }
    val lazyHandle390 = lazy {
        Module181.Primary(this)
    }
    val lazyHandle391 = lazy {
        Module181.Secondary(this)
    }
    val lazyHandle392 = lazy {
        Module181.Tertiary(this)
    }
    val lazyHandle393 = lazy {
        Module182.Primary(this)
    }
    val lazyHandle394 = lazy {
        Module182.Secondary(this)
    }
    val lazyHandle395 = lazy {
        Module182.Tertiary(this)
    }
    val lazyHandle396 = lazy {
        Module183.Primary(this)
    }
    val lazyHandle397 = lazy {
        Module183.Secondary(this)
    }
    val lazyHandle398 = lazy {
        Module183.Tertiary(this)
    }
    val lazyHandle399 = lazy {
        Module184.Primary(this)
    }
    /**
     * For lazyHandle400, k = 172, 127 + 172 / 3 = 184 gives Module184, and 172 % 3 = 1 gives
     * Secondary.
     */
    val lazyHandle400 = lazy {
        Module184.Secondary(this)
    }
    val lazyHandle401 = lazy {
        Module184.Tertiary(this)
    }
    val lazyHandle402 = lazy {
        Module185.Primary(this)
    }
    val lazyHandle403 = lazy {
        Module185.Secondary(this)
    }
    val lazyHandle404 = lazy {
        Module185.Tertiary(this)
    }
    val lazyHandle405 = lazy {
        Module186.Primary(this)
    }
    val lazyHandle406 = lazy {
        Module186.Secondary(this)
    }
    val lazyHandle407 = lazy {
        Module186.Tertiary(this)
    }
    val lazyHandle408 = lazy {
        Module187.Primary(this)
    }
    val lazyHandle409 = lazy {
        Module187.Secondary(this)
    }
    val lazyHandle410 = lazy {
        Module187.Tertiary(this)
    }
    val lazyHandle411 = lazy {
        Module188.Primary(this)
    }
    val lazyHandle412 = lazy {
        Module188.Secondary(this)
    }
    val lazyHandle413 = lazy {
        Module188.Tertiary(this)
    }
    val lazyHandle414 = lazy {
        Module189.Primary(this)
    }
    val lazyHandle415 = lazy {
        Module189.Secondary(this)
    }
    val lazyHandle416 = lazy {
        Module189.Tertiary(this)
    }
    val lazyHandle417 = lazy {
        Module190.Primary(this)
    }
    val lazyHandle418 = lazy {
        Module190.Secondary(this)
    }
    val lazyHandle419 = lazy {
        Module190.Tertiary(this)
    }
    /**
     * For lazyHandle420, k = 192, 127 + 192 / 3 = 191 gives Module191, and 192 % 3 = 0 gives
     * Primary.
     */
    val lazyHandle420 = lazy {
        Module191.Primary(this)
    }
    val lazyHandle421 = lazy {
        Module191.Secondary(this)
    }
    val lazyHandle422 = lazy {
        Module191.Tertiary(this)
    }
    val lazyHandle423 = lazy {
        Module192.Primary(this)
    }
    val lazyHandle424 = lazy {
        Module192.Secondary(this)
    }
    /**
     * For lazyHandle425, k = 197, 127 + 197 / 3 = 192 gives Module192, and 197 % 3 = 2 matches
     * this Tertiary call.
     */
    val lazyHandle425 = lazy {
        Module192.Tertiary(this)
    }
    val lazyHandle426 = lazy {
        Module193.Primary(this)
    }
    val lazyHandle427 = lazy {
        Module193.Secondary(this)
    }
    val lazyHandle428 = lazy {
        Module193.Tertiary(this)
    }
    val lazyHandle429 = lazy {
        Module194.Primary(this)
    }
    val lazyHandle430 = lazy {
        Module194.Secondary(this)
    }
    val lazyHandle431 = lazy {
        Module194.Tertiary(this)
    }
    val lazyHandle432 = lazy {
        Module195.Primary(this)
    }
    val lazyHandle433 = lazy {
        Module195.Secondary(this)
    }
    val lazyHandle434 = lazy {
        Module195.Tertiary(this)
    }
    val lazyHandle435 = lazy {
        Module196.Primary(this)
    }
    val lazyHandle436 = lazy {
        Module196.Secondary(this)
    }
    val lazyHandle437 = lazy {
        Module196.Tertiary(this)
    }
    /**
     * For lazyHandle438, k = 210, 127 + 210 / 3 = 197 gives Module197, and 210 % 3 = 0 gives
     * Primary.
     */
    val lazyHandle438 = lazy {
        Module197.Primary(this)
    }
    /**
     * lazyHandle439 is Module197.Secondary, since 228 + 3 × (197 − 127) + 1 = 439.
     */
    val lazyHandle439 = lazy {
        Module197.Secondary(this)
    }
    /**
     * lazyHandle440 is the last entry. Across both prefixes, Module001 to Module197 each have
     * exactly three entries: 364 providers plus handles 217 to 440 (224 of them) plus handles 001
     * to 003 make 591, which is 197 × 3. The value built on first read stays in its Lazy, and no
     * entry here ever clears it, so a built component is kept for as long as this registry is
     * reachable.
     */
    val lazyHandle440 = lazy {
        // Module197 is the highest module called here. Carrying the handle formula one module
        // further would give 228 + 3 × (198 − 127) = 441, so 441 to 443 would be Module198's three
        // slots.
        Module197.Tertiary(this)
    }
}
