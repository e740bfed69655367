/*
 * Holds one kotlin.Lazy handle per dependency, each received as a constructor parameter, and
 * exposes every handle as a public @JvmField field and, for most of them, through a no-argument
 * accessor that returns that same field. The constructor only stores the handles, and no accessor
 * reads `.value`, so creating the registry or calling an accessor runs no initializer. A
 * dependency is built when some caller first reads its handle. The class has no other state, no
 * lifecycle and no required call order, and it links no handle to another, so which dependencies
 * get built, and in what order, follows from the callers' reads and the initializers passed in.
 * The accessors are listed in a different order from the parameters, and that order has no runtime
 * effect.
 */
package app.registry.service

import kotlin.Lazy

// Holds deferred instances and hands them out through accessor functions.
class LazyRegistry(
    @JvmField val lazyCartService: Lazy<cart.Service>,
    @JvmField val lazyCatalogSource: Lazy<catalog.Source>,
    @JvmField val lazyCatalogStore: Lazy<catalog.Store>,
    @JvmField val lazyCatalogService: Lazy<catalog.Service>,
    @JvmField val lazyChatSource: Lazy<chat.Source>,
    @JvmField val lazyChatStore: Lazy<chat.Store>,
    @JvmField val lazyChatService: Lazy<chat.Service>,
    @JvmField val lazyDashboardSource: Lazy<dashboard.Source>,
    @JvmField val lazyDashboardStore: Lazy<dashboard.Store>,
    @JvmField val lazyDashboardService: Lazy<dashboard.Service>,
    @JvmField val lazyDeviceSource: Lazy<device.Source>,
    @JvmField val lazyDeviceStore: Lazy<device.Store>,
    @JvmField val lazyDeviceService: Lazy<device.Service>,
    @JvmField val lazyDownloadService: Lazy<download.Service>,
    @JvmField val lazyDownloadHandler: Lazy<download.Handler>,
    @JvmField val lazyDownloadProvider: Lazy<download.Provider>,
    @JvmField val lazyDraftSource: Lazy<draft.Source>,
    @JvmField val lazyDraftStore: Lazy<draft.Store>,
    @JvmField val lazyDraftService: Lazy<draft.Service>,
    @JvmField val lazyEventService: Lazy<event.Service>,
    @JvmField val lazyEventProvider: Lazy<event.Provider>,
    @JvmField val lazyFeedService: Lazy<feed.Service>,
    @JvmField val lazyFeedHandler: Lazy<feed.Handler>,
    @JvmField val lazyFilterSource: Lazy<filter.Source>,
    @JvmField val lazyFilterStore: Lazy<filter.Store>,
    @JvmField val lazyFilterService: Lazy<filter.Service>,
    @JvmField val lazyFolderStore: Lazy<folder.Store>,
    @JvmField val lazyFolderService: Lazy<folder.Service>,
    @JvmField val lazyInvoiceSource: Lazy<invoice.Source>,
    @JvmField val lazyJournalHandler: Lazy<journal.Handler>,
    @JvmField val lazyLabelSource: Lazy<label.Source>,
    @JvmField val lazyLabelStore: Lazy<label.Store>,
    @JvmField val lazyLabelService: Lazy<label.Service>,
    @JvmField val lazyLanguageSource: Lazy<language.Source>,
    @JvmField val lazyLanguageStore: Lazy<language.Store>,
    @JvmField val lazyLanguageService: Lazy<language.Service>,
    @JvmField val lazyLibraryProvider: Lazy<library.Provider>,
    @JvmField val lazyLocationSource: Lazy<location.Source>,
    @JvmField val lazyMessageManager: Lazy<message.Manager>,
    @JvmField val lazyMessageTracker: Lazy<message.Tracker>,
    @JvmField val lazyMessageLoader: Lazy<message.Loader>,
    @JvmField val lazyNetworkProvider: Lazy<network.Provider>,
    @JvmField val lazyNetworkFactory: Lazy<network.Factory>,
    @JvmField val lazyNetworkManager: Lazy<network.Manager>,
    @JvmField val lazyPaymentStore: Lazy<payment.Store>,
    @JvmField val lazyPaymentService: Lazy<payment.Service>,
    @JvmField val lazyPermissionStore: Lazy<permission.Store>,
    @JvmField val lazyPermissionService: Lazy<permission.Service>,
    @JvmField val lazyPermissionHandler: Lazy<permission.Handler>,
    @JvmField val lazyPhotoStore: Lazy<photo.Store>,
    @JvmField val lazyPhotoService: Lazy<photo.Service>,
    @JvmField val lazyPhotoHandler: Lazy<photo.Handler>,
    @JvmField val lazyPlayerStore: Lazy<player.Store>,
    @JvmField val lazyPricingService: Lazy<pricing.Service>,
    @JvmField val lazyProductService: Lazy<product.Service>,
    @JvmField val lazyPromotionProvider: Lazy<promotion.Provider>,
    @JvmField val lazyRatingService: Lazy<rating.Service>,
    @JvmField val lazyReminderService: Lazy<reminder.Service>,
    @JvmField val lazyReminderHandler: Lazy<reminder.Handler>,
    @JvmField val lazyReminderProvider: Lazy<reminder.Provider>,
    @JvmField val lazyReportSource: Lazy<report.Source>,
    @JvmField val lazyReportStore: Lazy<report.Store>,
    @JvmField val lazyReportService: Lazy<report.Service>,
    @JvmField val lazyReviewSource: Lazy<review.Source>,
    @JvmField val lazyReviewStore: Lazy<review.Store>,
    @JvmField val lazySessionStore: Lazy<session.Store>,
    @JvmField val lazySessionService: Lazy<session.Service>,
    @JvmField val lazySessionHandler: Lazy<session.Handler>,
    @JvmField val lazySettingsSource: Lazy<settings.Source>,
    @JvmField val lazySettingsStore: Lazy<settings.Store>,
    @JvmField val lazySettingsService: Lazy<settings.Service>,
    @JvmField val lazyShareSource: Lazy<share.Source>,
    @JvmField val lazyShareStore: Lazy<share.Store>,
    @JvmField val lazyShareService: Lazy<share.Service>,
    @JvmField val lazySupportFactory: Lazy<support.Factory>,
    @JvmField val lazySupportManager: Lazy<support.Manager>,
    @JvmField val lazySyncProvider: Lazy<sync.Provider>,
    @JvmField val lazySyncFactory: Lazy<sync.Factory>,
    @JvmField val lazySyncManager: Lazy<sync.Manager>,
    @JvmField val lazyTagManager: Lazy<tag.Manager>,
    @JvmField val lazyTagTracker: Lazy<tag.Tracker>,
    @JvmField val lazyTagLoader: Lazy<tag.Loader>,
    @JvmField val lazyTaskStore: Lazy<task.Store>,
    @JvmField val lazyThemeSource: Lazy<theme.Source>,
    @JvmField val lazyThemeStore: Lazy<theme.Store>,
    @JvmField val lazyThemeService: Lazy<theme.Service>,
    @JvmField val lazyTicketService: Lazy<ticket.Service>,
    @JvmField val lazyTopicService: Lazy<topic.Service>,
    @JvmField val lazyTranslationHandler: Lazy<translation.Handler>,
    @JvmField val lazyUploadService: Lazy<upload.Service>,
    @JvmField val lazyUserSource: Lazy<user.Source>,
    @JvmField val lazyUserStore: Lazy<user.Store>,
    @JvmField val lazyUserService: Lazy<user.Service>,
    @JvmField val lazyVideoSource: Lazy<video.Source>,
    @JvmField val lazyVideoStore: Lazy<video.Store>,
    @JvmField val lazyVoucherService: Lazy<voucher.Service>,
    @JvmField val lazyVoucherHandler: Lazy<voucher.Handler>,
    @JvmField val lazyVoucherProvider: Lazy<voucher.Provider>,
    @JvmField val lazyWidgetService: Lazy<widget.Service>,
    @JvmField val lazyWishlistSource: Lazy<wishlist.Source>,
    @JvmField val lazyWishlistStore: Lazy<wishlist.Store>,
    @JvmField val lazyWishlistService: Lazy<wishlist.Service>,
    @JvmField val lazyWorkspaceSource: Lazy<workspace.Source>,
    @JvmField val lazyWorkspaceStore: Lazy<workspace.Store>,
    @JvmField val lazyWorkspaceService: Lazy<workspace.Service>,
    @JvmField val lazyNoteLoader: Lazy<note.Loader>,
    @JvmField val lazyReviewService: Lazy<review.Service>,
    @JvmField val lazyVideoService: Lazy<video.Service>,
    @JvmField val lazyBackupStore: Lazy<backup.Store>,
    @JvmField val lazyCheckoutSource: Lazy<checkout.Source>,
    @JvmField val lazyFolderHandler: Lazy<folder.Handler>,
    @JvmField val lazyLibraryService: Lazy<library.Service>,
    @JvmField val lazyNoteMapper: Lazy<note.Mapper>,
    @JvmField val lazyUploadSource: Lazy<upload.Source>,
    @JvmField val lazyBackupService: Lazy<backup.Service>,
    @JvmField val lazyAccountSource: Lazy<account.Source>,
    @JvmField val lazyCheckoutStore: Lazy<checkout.Store>,
    @JvmField val lazyGalleryStore: Lazy<gallery.Store>,
    @JvmField val lazyLibraryHandler: Lazy<library.Handler>,
    @JvmField val lazyNoteValidator: Lazy<note.Validator>,
    @JvmField val lazyUploadStore: Lazy<upload.Store>,
    @JvmField val lazyBackupHandler: Lazy<backup.Handler>,
    @JvmField val lazyAccountStore: Lazy<account.Store>,
    @JvmField val lazyCheckoutService: Lazy<checkout.Service>,
    @JvmField val lazyGalleryService: Lazy<gallery.Service>,
    @JvmField val lazyNotificationSource: Lazy<notification.Source>,
    @JvmField val lazyPlayerService: Lazy<player.Service>,
    @JvmField val lazyStorageSource: Lazy<storage.Source>,
    @JvmField val lazyTaskService: Lazy<task.Service>,
    @JvmField val lazyBadgeService: Lazy<badge.Service>,
    @JvmField val lazyAccountService: Lazy<account.Service>,
    @JvmField val lazyCommentSource: Lazy<comment.Source>,
    @JvmField val lazyGalleryHandler: Lazy<gallery.Handler>,
    @JvmField val lazyNotificationStore: Lazy<notification.Store>,
    @JvmField val lazyPlayerHandler: Lazy<player.Handler>,
    @JvmField val lazyRewardSource: Lazy<reward.Source>,
    @JvmField val lazyStorageStore: Lazy<storage.Store>,
    @JvmField val lazyTaskHandler: Lazy<task.Handler>,
    @JvmField val lazyBadgeHandler: Lazy<badge.Handler>,
    @JvmField val lazyAuthSource: Lazy<auth.Source>,
    @JvmField val lazyCommentStore: Lazy<comment.Store>,
    @JvmField val lazyHistoryStore: Lazy<history.Store>,
    @JvmField val lazyLocationStore: Lazy<location.Store>,
    @JvmField val lazyNotificationService: Lazy<notification.Service>,
    @JvmField val lazyPlaylistSource: Lazy<playlist.Source>,
    @JvmField val lazyRewardStore: Lazy<reward.Store>,
    @JvmField val lazyStorageService: Lazy<storage.Service>,
    @JvmField val lazyBadgeProvider: Lazy<badge.Provider>,
    @JvmField val lazyAuthStore: Lazy<auth.Store>,
    @JvmField val lazyCommentService: Lazy<comment.Service>,
    @JvmField val lazyHistoryService: Lazy<history.Service>,
    @JvmField val lazyLocationService: Lazy<location.Service>,
    @JvmField val lazyOnboardingFactory: Lazy<onboarding.Factory>,
    @JvmField val lazyPlaylistStore: Lazy<playlist.Store>,
    @JvmField val lazyRewardService: Lazy<reward.Service>,
    @JvmField val lazyShippingService: Lazy<shipping.Service>,
    @JvmField val lazyCalendarSource: Lazy<calendar.Source>,
    @JvmField val lazyAuthService: Lazy<auth.Service>,
    @JvmField val lazyContactSource: Lazy<contact.Source>,
    @JvmField val lazyEventHandler: Lazy<event.Handler>,
    @JvmField val lazyHistoryHandler: Lazy<history.Handler>,
    @JvmField val lazyLoginService: Lazy<login.Service>,
    @JvmField val lazyOnboardingManager: Lazy<onboarding.Manager>,
    @JvmField val lazyPlaylistService: Lazy<playlist.Service>,
    @JvmField val lazyScheduleSource: Lazy<schedule.Source>,
    @JvmField val lazyShippingHandler: Lazy<shipping.Handler>,
    @JvmField val lazyWalletStore: Lazy<wallet.Store>,
    @JvmField val lazyCalendarStore: Lazy<calendar.Store>,
    @JvmField val lazyBillingSource: Lazy<billing.Source>,
    @JvmField val lazyContactStore: Lazy<contact.Store>,
    @JvmField val lazyInboxStore: Lazy<inbox.Store>,
    @JvmField val lazyLoginHandler: Lazy<login.Handler>,
    @JvmField val lazyOnboardingTracker: Lazy<onboarding.Tracker>,
    @JvmField val lazyPreferenceSource: Lazy<preference.Source>,
    @JvmField val lazyScheduleStore: Lazy<schedule.Store>,
    @JvmField val lazyShippingProvider: Lazy<shipping.Provider>,
    @JvmField val lazyTimelineSource: Lazy<timeline.Source>,
    @JvmField val lazyWalletService: Lazy<wallet.Service>,
    @JvmField val lazyCalendarService: Lazy<calendar.Service>,
    @JvmField val lazyBillingStore: Lazy<billing.Store>,
    @JvmField val lazyContactService: Lazy<contact.Service>,
    @JvmField val lazyFavoriteSource: Lazy<favorite.Source>,
    @JvmField val lazyInboxService: Lazy<inbox.Service>,
    @JvmField val lazyLoginProvider: Lazy<login.Provider>,
    @JvmField val lazyOrderSource: Lazy<order.Source>,
    @JvmField val lazyPreferenceStore: Lazy<preference.Store>,
    @JvmField val lazyScheduleService: Lazy<schedule.Service>,
    @JvmField val lazySubscriptionHandler: Lazy<subscription.Handler>,
    @JvmField val lazyTimelineStore: Lazy<timeline.Store>,
    @JvmField val lazyWalletHandler: Lazy<wallet.Handler>,
    @JvmField val lazyCameraSource: Lazy<camera.Source>,
    @JvmField val lazyBillingService: Lazy<billing.Service>,
    @JvmField val lazyCouponSource: Lazy<coupon.Source>,
    @JvmField val lazyFavoriteStore: Lazy<favorite.Store>,
    @JvmField val lazyInboxHandler: Lazy<inbox.Handler>,
    @JvmField val lazyMediaSource: Lazy<media.Source>,
    @JvmField val lazyOrderStore: Lazy<order.Store>,
    @JvmField val lazyPreferenceService: Lazy<preference.Service>,
    @JvmField val lazySearchStore: Lazy<search.Store>,
    @JvmField val lazySubscriptionProvider: Lazy<subscription.Provider>,
    @JvmField val lazyTimelineService: Lazy<timeline.Service>,
    @JvmField val lazyWeatherService: Lazy<weather.Service>,
    @JvmField val lazyCameraStore: Lazy<camera.Store>,
) {
    // Returns the held Lazy handle, not the widget.Service inside it, so calling this never builds
    // the instance. Construction happens only when some caller reads `.value`, and every caller
    // gets this same handle, so the first `.value` read decides when the instance is built.
    fun widgetService(): Lazy<widget.Service> = lazyWidgetService

    // This hands out the same object as reading the public `lazyCartService` field directly.
    // Callers can use either form without changing when or how often the cart.Service gets built.
    fun cartService(): Lazy<cart.Service> = lazyCartService

    // Use `isInitialized()` on the returned handle to check whether dashboard.Source already
    // exists without forcing it to be built. Reading `.value` to check would trigger construction.
    fun dashboardSource(): Lazy<dashboard.Source> = lazyDashboardSource

    // Lazy has a getValue operator, so a caller can write `val feed by registry.feedService()`.
    // The feed.Service is then built on that property's first read, not when the delegate is
    // declared.
    fun feedService(): Lazy<feed.Service> = lazyFeedService

    // @JvmField stops Kotlin from generating a getter, so Java code sees `lazyJournalHandler` as a
    // bare public final field. This function is the class's one method-style way to reach the
    // journal.Handler handle.
    fun journalHandler(): Lazy<journal.Handler> = lazyJournalHandler

    // The message.Manager, message.Tracker and message.Loader are held in separate Lazy handles.
    // Fetching one of them through its accessor builds nothing for the other two.
    fun messageManager(): Lazy<message.Manager> = lazyMessageManager

    // The payment.Store and payment.Service handles are independent here. Reading this Store
    // handle's `.value` does not by itself build the Service.
    fun paymentStore(): Lazy<payment.Store> = lazyPaymentStore

    // Suppose this handle was made with the standard `lazy {}` and its initializer throws. The
    // exception reaches whoever read `.value`, `isInitialized()` stays false, and the next read
    // runs the initializer again.
    fun ratingService(): Lazy<rating.Service> = lazyRatingService

    // The registry only passes handles through and never reads `.value`. Whether the session.Store
    // is built once or per read, and on which thread, depends entirely on the Lazy given to the
    // constructor.
    fun sessionStore(): Lazy<session.Store> = lazySessionStore

    // A handle passed in as `lazyOf(x)` is already initialized, so `isInitialized()` is true
    // before any read and `.value` returns x at once. The registry handles it exactly like a
    // deferred one.
    fun supportFactory(): Lazy<support.Factory> = lazySupportFactory

    // The field is a `val` and Lazy has no setter, so neither the handle nor the
    // translation.Handler it yields can be replaced through this class.
    fun translationHandler(): Lazy<translation.Handler> = lazyTranslationHandler

    // Two registries built from different Lazy objects hand out different wishlist.Source
    // instances. For both to share one instance, the same handle must be passed to both
    // constructors.
    fun wishlistSource(): Lazy<wishlist.Source> = lazyWishlistSource

    // catalog.Source, catalog.Store and catalog.Service each have their own handle. Holding one of
    // them keeps none of the others alive or built.
    fun catalogSource(): Lazy<catalog.Source> = lazyCatalogSource

    // `isInitialized()` on this handle reports only on the dashboard.Store. It says nothing about
    // the dashboard Source or Service handles.
    fun dashboardStore(): Lazy<dashboard.Store> = lazyDashboardStore

    // feed.Handler comes from its own parameter, separate from feed.Service. A test can therefore
    // supply a prebuilt handle for one and a real initializer for the other.
    fun feedHandler(): Lazy<feed.Handler> = lazyFeedHandler

    // With the default SYNCHRONIZED mode of `lazy {}`, suppose two threads read `.value` at the
    // same moment. One runs the initializer while the other waits on the lock, and both receive
    // the same label.Source.
    fun labelSource(): Lazy<label.Source> = lazyLabelSource

    // A handle made with LazyThreadSafetyMode.PUBLICATION may run the message.Tracker initializer
    // on several racing threads. All of them still receive the first value that was stored.
    fun messageTracker(): Lazy<message.Tracker> = lazyMessageTracker

    // Forcing payment.Service also builds payment.Store only if the Service's own initializer
    // reads the Store handle. That link, if any, lives in the initializer given to the
    // constructor, not in this class.
    fun paymentService(): Lazy<payment.Service> = lazyPaymentService

    // A built reward or other value stays inside its Lazy, so a caller holding this returned
    // handle keeps the reminder.Service reachable even after the registry itself is dropped.
    fun reminderService(): Lazy<reminder.Service> = lazyReminderService

    // A handle made with LazyThreadSafetyMode.NONE takes no lock. If one is passed for
    // session.Service, reads of `.value` must stay on a single thread.
    fun sessionService(): Lazy<session.Service> = lazySessionService

    // Each call costs one field read, with no lookup, map or cache behind it. The accessor can be
    // called repeatedly, even in a loop, without extra work.
    fun supportManager(): Lazy<support.Manager> = lazySupportManager

    // After `.value` returns successfully, a standard `lazy {}` handle drops its initializer
    // lambda. Objects captured only by the voucher.Service initializer can then be garbage
    // collected.
    fun voucherService(): Lazy<voucher.Service> = lazyVoucherService

    // The initializer runs on whichever thread first reads `.value`. A first read of
    // `wishlistStore().value` on a UI thread therefore pays the wishlist.Store build cost on that
    // thread.
    fun wishlistStore(): Lazy<wishlist.Store> = lazyWishlistStore

    // Suppose building catalog.Store throws. Only this handle is left uninitialized, and the
    // catalog.Source and catalog.Service handles keep whatever state they had.
    fun catalogStore(): Lazy<catalog.Store> = lazyCatalogStore

    // The standard Lazy's toString reports "not initialized" instead of building the value.
    // Logging `dashboardService()` itself therefore leaves the dashboard.Service unbuilt, while
    // logging `.value` would force it.
    fun dashboardService(): Lazy<dashboard.Service> = lazyDashboardService

    // The parameter type is non-null, so Kotlin inserts a parameter null check in this public
    // constructor. A Java caller passing null for filter.Source fails at construction, and this
    // accessor's result is non-null.
    fun filterSource(): Lazy<filter.Source> = lazyFilterSource

    fun labelStore(): Lazy<label.Store> = lazyLabelStore

    // Lazy is declared `Lazy<out T>`, so this handle can be passed, without wrapping, wherever a
    // Lazy of any supertype of message.Loader is expected.
    fun messageLoader(): Lazy<message.Loader> = lazyMessageLoader

    // A caller that needs only photo.Store can keep just this handle. The photo.Service and
    // photo.Handler handles are fetched through their own accessors.
    fun photoStore(): Lazy<photo.Store> = lazyPhotoStore

    fun reminderHandler(): Lazy<reminder.Handler> = lazyReminderHandler

    // A caller that needs the session Store, Service and Handler together triggers three separate
    // builds. They run in the order of the caller's `.value` reads: for example, reading Handler
    // then Store builds the Handler first.
    fun sessionHandler(): Lazy<session.Handler> = lazySessionHandler

    // On a standard handle, repeated `.value` reads return the identical theme.Source object. Only
    // the first successful read runs the initializer.
    fun themeSource(): Lazy<theme.Source> = lazyThemeSource

    fun voucherHandler(): Lazy<voucher.Handler> = lazyVoucherHandler

    // The first read of `wishlistService().value` pays the wishlist.Service build cost at that
    // call site. Reading it earlier, such as during startup, moves the cost there instead.
    fun wishlistService(): Lazy<wishlist.Service> = lazyWishlistService

    // Handing this Lazy to another object's constructor, rather than its `.value`, lets that
    // object delay building catalog.Service until it first needs it.
    fun catalogService(): Lazy<catalog.Service> = lazyCatalogService

    fun deviceSource(): Lazy<device.Source> = lazyDeviceSource

    fun filterStore(): Lazy<filter.Store> = lazyFilterStore

    fun labelService(): Lazy<label.Service> = lazyLabelService

    // Every call returns the handle stored at construction. The fields are `val`, so the
    // network.Provider handle never changes for the life of this registry.
    fun networkProvider(): Lazy<network.Provider> = lazyNetworkProvider

    fun photoService(): Lazy<photo.Service> = lazyPhotoService

    // Someone holding all three reminder handles can call `isInitialized()` on each to see which
    // have been built so far, without building any of them.
    fun reminderProvider(): Lazy<reminder.Provider> = lazyReminderProvider

    // The settings Source, Store and Service handles are exposed one by one. Code that needs all
    // three must fetch each of them and force each one separately.
    fun settingsSource(): Lazy<settings.Source> = lazySettingsSource

    fun themeStore(): Lazy<theme.Store> = lazyThemeStore

    fun voucherProvider(): Lazy<voucher.Provider> = lazyVoucherProvider

    // LazyRegistry is a final class, so an accessor cannot be overridden in a subclass. Supplying
    // a different workspace.Source, for example in tests, means constructing a registry with
    // another Lazy for this parameter.
    fun workspaceSource(): Lazy<workspace.Source> = lazyWorkspaceSource

    // This is the same handle as the `lazyChatSource` field. Keeping it and reading `.value` later
    // delays building the chat.Source until that read.
    fun chatSource(): Lazy<chat.Source> = lazyChatSource

    fun deviceStore(): Lazy<device.Store> = lazyDeviceStore

    fun filterService(): Lazy<filter.Service> = lazyFilterService

    fun languageSource(): Lazy<language.Source> = lazyLanguageSource

    // If another object stores `networkFactory().value` in one of its fields, the network.Factory
    // is built when that field is assigned. Storing the handle instead keeps the build deferred.
    fun networkFactory(): Lazy<network.Factory> = lazyNetworkFactory

    fun photoHandler(): Lazy<photo.Handler> = lazyPhotoHandler

    fun reviewSource(): Lazy<review.Source> = lazyReviewSource

    fun settingsStore(): Lazy<settings.Store> = lazySettingsStore

    fun themeService(): Lazy<theme.Service> = lazyThemeService

    // The video.Service parameter sits much later in the constructor list than video.Source and
    // video.Store. This spacing matters only for positional constructor calls, not for named
    // arguments or for when anything is built.
    fun videoSource(): Lazy<video.Source> = lazyVideoSource

    fun workspaceStore(): Lazy<workspace.Store> = lazyWorkspaceStore

    fun chatStore(): Lazy<chat.Store> = lazyChatStore

    // The device.Service handle sits next to the device.Source and device.Store handles. The order
    // of these accessors has no effect on when any of them is built.
    fun deviceService(): Lazy<device.Service> = lazyDeviceService

    fun folderStore(): Lazy<folder.Store> = lazyFolderStore

    fun languageStore(): Lazy<language.Store> = lazyLanguageStore

    fun networkManager(): Lazy<network.Manager> = lazyNetworkManager

    // The permission Store, Service and Handler handles follow the same pattern. Each one is built
    // only when its own `.value` is read.
    fun permissionStore(): Lazy<permission.Store> = lazyPermissionStore

    fun reviewStore(): Lazy<review.Store> = lazyReviewStore

    fun settingsService(): Lazy<settings.Service> = lazySettingsService

    // sync.Provider, sync.Factory and sync.Manager are separate handles, and this class wires none
    // of them to the others. A Manager that uses the Factory must read that handle inside its own
    // initializer.
    fun syncProvider(): Lazy<sync.Provider> = lazySyncProvider

    fun videoStore(): Lazy<video.Store> = lazyVideoStore

    fun workspaceService(): Lazy<workspace.Service> = lazyWorkspaceService

    fun chatService(): Lazy<chat.Service> = lazyChatService

    fun draftSource(): Lazy<draft.Source> = lazyDraftSource

    fun folderService(): Lazy<folder.Service> = lazyFolderService

    fun languageService(): Lazy<language.Service> = lazyLanguageService

    // The note.Loader, note.Mapper and note.Validator parameters come near the end of the
    // constructor list, away from most other groups. Positional construction calls must follow
    // that placement.
    fun noteLoader(): Lazy<note.Loader> = lazyNoteLoader

    fun permissionService(): Lazy<permission.Service> = lazyPermissionService

    fun reviewService(): Lazy<review.Service> = lazyReviewService

    fun shareSource(): Lazy<share.Source> = lazyShareSource

    fun syncFactory(): Lazy<sync.Factory> = lazySyncFactory

    fun videoService(): Lazy<video.Service> = lazyVideoService

    // Nothing in this class closes or disposes a built backup.Store. The instance stays reachable
    // as long as its handle is referenced, including by this registry.
    fun backupStore(): Lazy<backup.Store> = lazyBackupStore

    fun checkoutSource(): Lazy<checkout.Source> = lazyCheckoutSource

    fun draftStore(): Lazy<draft.Store> = lazyDraftStore

    fun folderHandler(): Lazy<folder.Handler> = lazyFolderHandler

    fun libraryService(): Lazy<library.Service> = lazyLibraryService

    fun noteMapper(): Lazy<note.Mapper> = lazyNoteMapper

    fun permissionHandler(): Lazy<permission.Handler> = lazyPermissionHandler

    fun reportSource(): Lazy<report.Source> = lazyReportSource

    fun shareStore(): Lazy<share.Store> = lazyShareStore

    fun syncManager(): Lazy<sync.Manager> = lazySyncManager

    fun uploadSource(): Lazy<upload.Source> = lazyUploadSource

    fun backupService(): Lazy<backup.Service> = lazyBackupService

    // LazyRegistry is a plain class, not a data class. Two registries holding this same
    // account.Source handle are still unequal under `==`, because equality falls back to identity.
    fun accountSource(): Lazy<account.Source> = lazyAccountSource

    fun checkoutStore(): Lazy<checkout.Store> = lazyCheckoutStore

    fun draftService(): Lazy<draft.Service> = lazyDraftService

    fun galleryStore(): Lazy<gallery.Store> = lazyGalleryStore

    fun libraryHandler(): Lazy<library.Handler> = lazyLibraryHandler

    fun noteValidator(): Lazy<note.Validator> = lazyNoteValidator

    // The player.Store handle is returned as is. Callers that only pass it along never cause it to
    // be built.
    fun playerStore(): Lazy<player.Store> = lazyPlayerStore

    fun reportStore(): Lazy<report.Store> = lazyReportStore

    fun shareService(): Lazy<share.Service> = lazyShareService

    // Passing `lazyOf(fake)` for the task.Store parameter lets test code that reads
    // `taskStore().value` receive the fake without any initializer running.
    fun taskStore(): Lazy<task.Store> = lazyTaskStore

    fun uploadStore(): Lazy<upload.Store> = lazyUploadStore

    fun backupHandler(): Lazy<backup.Handler> = lazyBackupHandler

    fun accountStore(): Lazy<account.Store> = lazyAccountStore

    fun checkoutService(): Lazy<checkout.Service> = lazyCheckoutService

    // download.Service, download.Handler and download.Provider have separate handles. Asking for
    // this one adds no work for the other two.
    fun downloadService(): Lazy<download.Service> = lazyDownloadService

    fun galleryService(): Lazy<gallery.Service> = lazyGalleryService

    fun libraryProvider(): Lazy<library.Provider> = lazyLibraryProvider

    fun notificationSource(): Lazy<notification.Source> = lazyNotificationSource

    fun playerService(): Lazy<player.Service> = lazyPlayerService

    fun reportService(): Lazy<report.Service> = lazyReportService

    fun storageSource(): Lazy<storage.Source> = lazyStorageSource

    // The task.Store and task.Service parameters are far apart in the constructor list. That gap
    // affects argument order for positional calls, not when either object is built.
    fun taskService(): Lazy<task.Service> = lazyTaskService

    fun uploadService(): Lazy<upload.Service> = lazyUploadService

    fun badgeService(): Lazy<badge.Service> = lazyBadgeService

    fun accountService(): Lazy<account.Service> = lazyAccountService

    fun commentSource(): Lazy<comment.Source> = lazyCommentSource

    fun downloadHandler(): Lazy<download.Handler> = lazyDownloadHandler

    fun galleryHandler(): Lazy<gallery.Handler> = lazyGalleryHandler

    // A handle made with `lazy(lock) { }` synchronizes on the given lock object. Location and
    // other handles sharing one lock therefore run their builds one at a time.
    fun locationSource(): Lazy<location.Source> = lazyLocationSource

    fun notificationStore(): Lazy<notification.Store> = lazyNotificationStore

    fun playerHandler(): Lazy<player.Handler> = lazyPlayerHandler

    fun rewardSource(): Lazy<reward.Source> = lazyRewardSource

    fun storageStore(): Lazy<storage.Store> = lazyStorageStore

    fun taskHandler(): Lazy<task.Handler> = lazyTaskHandler

    // After the first successful build, a synchronized `lazy {}` handle serves later `.value`
    // reads from a volatile field without taking its lock. Repeated reads of user.Source stay
    // cheap.
    fun userSource(): Lazy<user.Source> = lazyUserSource

    fun badgeHandler(): Lazy<badge.Handler> = lazyBadgeHandler

    fun authSource(): Lazy<auth.Source> = lazyAuthSource

    fun commentStore(): Lazy<comment.Store> = lazyCommentStore

    fun downloadProvider(): Lazy<download.Provider> = lazyDownloadProvider

    // `isInitialized()` stays false while another thread is still inside the history.Store
    // initializer. It turns true only once a value has been stored.
    fun historyStore(): Lazy<history.Store> = lazyHistoryStore

    fun locationStore(): Lazy<location.Store> = lazyLocationStore

    fun notificationService(): Lazy<notification.Service> = lazyNotificationService

    // From Kotlin, `registry.lazyPlaylistSource` compiles to a direct field read because of
    // @JvmField. It yields the same object as this call, with no getter in between.
    fun playlistSource(): Lazy<playlist.Source> = lazyPlaylistSource

    fun rewardStore(): Lazy<reward.Store> = lazyRewardStore

    fun storageService(): Lazy<storage.Service> = lazyStorageService

    // tag.Manager, tag.Tracker and tag.Loader are three distinct handles. Forcing the Manager
    // leaves the Tracker and Loader unbuilt unless something reads them.
    fun tagManager(): Lazy<tag.Manager> = lazyTagManager

    fun userStore(): Lazy<user.Store> = lazyUserStore

    fun badgeProvider(): Lazy<badge.Provider> = lazyBadgeProvider

    // `.value` has the non-null type auth.Store. A caller reading it needs no null handling unless
    // the supplied initializer itself misbehaves at runtime.
    fun authStore(): Lazy<auth.Store> = lazyAuthStore

    fun commentService(): Lazy<comment.Service> = lazyCommentService

    // event.Service, event.Provider and event.Handler come from three parameters spread across the
    // constructor. Building one of them has no effect on the `isInitialized()` result of the other
    // two.
    fun eventService(): Lazy<event.Service> = lazyEventService

    fun historyService(): Lazy<history.Service> = lazyHistoryService

    fun locationService(): Lazy<location.Service> = lazyLocationService

    // Suppose onboarding.Factory, Manager and Tracker are read in that order. A caller reading
    // Factory `.value` then Manager `.value` builds the Factory first, and the Tracker stays
    // unbuilt until it is read.
    fun onboardingFactory(): Lazy<onboarding.Factory> = lazyOnboardingFactory

    fun playlistStore(): Lazy<playlist.Store> = lazyPlaylistStore

    fun rewardService(): Lazy<reward.Service> = lazyRewardService

    fun shippingService(): Lazy<shipping.Service> = lazyShippingService

    // A tag.Tracker handle whose initializer failed can be read again later. With a standard `lazy
    // {}`, that retry runs the same initializer from the start.
    fun tagTracker(): Lazy<tag.Tracker> = lazyTagTracker

    // The user.Service handle is the last of the user trio after Source and Store. All three come
    // straight from the constructor with no wrapping.
    fun userService(): Lazy<user.Service> = lazyUserService

    fun calendarSource(): Lazy<calendar.Source> = lazyCalendarSource

    fun authService(): Lazy<auth.Service> = lazyAuthService

    fun contactSource(): Lazy<contact.Source> = lazyContactSource

    fun eventHandler(): Lazy<event.Handler> = lazyEventHandler

    fun historyHandler(): Lazy<history.Handler> = lazyHistoryHandler

    // The login Service, Handler and Provider handles are independent. A login.Service built from
    // the Provider depends on its initializer reading `loginProvider()`, not on anything in this
    // class.
    fun loginService(): Lazy<login.Service> = lazyLoginService

    fun onboardingManager(): Lazy<onboarding.Manager> = lazyOnboardingManager

    fun playlistService(): Lazy<playlist.Service> = lazyPlaylistService

    fun scheduleSource(): Lazy<schedule.Source> = lazyScheduleSource

    fun shippingHandler(): Lazy<shipping.Handler> = lazyShippingHandler

    // tag.Loader is the third tag handle. Keeping only this Lazy and never reading `.value` leaves
    // the tag.Loader unbuilt for the life of the program.
    fun tagLoader(): Lazy<tag.Loader> = lazyTagLoader

    fun walletStore(): Lazy<wallet.Store> = lazyWalletStore

    fun calendarStore(): Lazy<calendar.Store> = lazyCalendarStore

    fun billingSource(): Lazy<billing.Source> = lazyBillingSource

    fun contactStore(): Lazy<contact.Store> = lazyContactStore

    fun eventProvider(): Lazy<event.Provider> = lazyEventProvider

    // inbox.Store, inbox.Service and inbox.Handler each have a parameter of their own.
    // Substituting one in a test leaves the other two as the caller supplied them.
    fun inboxStore(): Lazy<inbox.Store> = lazyInboxStore

    fun loginHandler(): Lazy<login.Handler> = lazyLoginHandler

    fun onboardingTracker(): Lazy<onboarding.Tracker> = lazyOnboardingTracker

    fun preferenceSource(): Lazy<preference.Source> = lazyPreferenceSource

    fun scheduleStore(): Lazy<schedule.Store> = lazyScheduleStore

    fun shippingProvider(): Lazy<shipping.Provider> = lazyShippingProvider

    fun timelineSource(): Lazy<timeline.Source> = lazyTimelineSource

    // With property delegation, `val wallet by registry.walletService()`, the first access of
    // `wallet` calls `.value` once. Later accesses return the stored wallet.Service through the
    // same handle.
    fun walletService(): Lazy<wallet.Service> = lazyWalletService

    fun calendarService(): Lazy<calendar.Service> = lazyCalendarService

    fun billingStore(): Lazy<billing.Store> = lazyBillingStore

    fun contactService(): Lazy<contact.Service> = lazyContactService

    fun favoriteSource(): Lazy<favorite.Source> = lazyFavoriteSource

    fun inboxService(): Lazy<inbox.Service> = lazyInboxService

    // login.Provider's handle is returned without wrapping. A caller that wraps it again in `lazy
    // { loginProvider().value }` adds a second deferral layer but builds the same object.
    fun loginProvider(): Lazy<login.Provider> = lazyLoginProvider

    fun orderSource(): Lazy<order.Source> = lazyOrderSource

    fun preferenceStore(): Lazy<preference.Store> = lazyPreferenceStore

    fun scheduleService(): Lazy<schedule.Service> = lazyScheduleService

    // A subscription.Handler built under LazyThreadSafetyMode.PUBLICATION may see its initializer
    // run more than once under contention. Any side effects in that initializer can then repeat,
    // even though one result is kept.
    fun subscriptionHandler(): Lazy<subscription.Handler> = lazySubscriptionHandler

    fun timelineStore(): Lazy<timeline.Store> = lazyTimelineStore

    fun walletHandler(): Lazy<wallet.Handler> = lazyWalletHandler

    fun cameraSource(): Lazy<camera.Source> = lazyCameraSource

    // billing.Source, billing.Store and billing.Service are separate. Checking
    // `billingService().isInitialized()` before a read tells whether that read will pay the build
    // cost.
    fun billingService(): Lazy<billing.Service> = lazyBillingService

    fun couponSource(): Lazy<coupon.Source> = lazyCouponSource

    fun favoriteStore(): Lazy<favorite.Store> = lazyFavoriteStore

    fun inboxHandler(): Lazy<inbox.Handler> = lazyInboxHandler

    // media.Source has one parameter and one accessor. The handle it returns is the object the
    // constructor received, so any state that Lazy already holds, built or not, carries over.
    fun mediaSource(): Lazy<media.Source> = lazyMediaSource

    fun orderStore(): Lazy<order.Store> = lazyOrderStore

    fun preferenceService(): Lazy<preference.Service> = lazyPreferenceService

    // search.Store appears as a single handle with no sibling Source or Service accessors in this
    // class. Its build is controlled solely by reads of this Lazy.
    fun searchStore(): Lazy<search.Store> = lazySearchStore

    fun subscriptionProvider(): Lazy<subscription.Provider> = lazySubscriptionProvider

    fun timelineService(): Lazy<timeline.Service> = lazyTimelineService

    // The initializer for weather.Service runs on the calling thread of the first `.value` read. A
    // read made from a background thread keeps that build off the UI thread.
    fun weatherService(): Lazy<weather.Service> = lazyWeatherService

    // cameraStore is the last accessor and mirrors the final constructor parameter. Like the rest,
    // it returns the stored Lazy as is, and camera.Store is built on the first `.value` read of
    // that handle.
    fun cameraStore(): Lazy<camera.Store> = lazyCameraStore
}
