/*
 * Gives Kotlin builder syntax for the AppSettings protobuf message and its nested HomeLayoutItem
 * message. Each Dsl wraps one mutable protobuf builder. A caller creates the Dsl with _create,
 * runs a lambda that reads and writes its properties, and then calls _build to turn the result
 * into an immutable message. Every property, clear function and list extension forwards straight
 * to that shared builder, so changes apply in the order the lambda makes them and the Dsl itself
 * holds nothing else. The top-level appSettings and copy functions, and homeLayoutItem here, are
 * the entry points that run this create, apply, build sequence.
 */
package com.obteren.bilibilias.datastore

/**
 * Stateless namespace; all mutable state lives in the builder held by each Dsl instance.
 */
public object AppSettingsKt {
  /**
   * ProtoDslMarker is a DSL marker, so inside a nested lambda such as homeLayoutItem { } within
   * appSettings { }, an unqualified enabledRoam does not resolve to the outer settings. The
   * private constructor means a Dsl comes into being only through _create.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  @com.google.protobuf.kotlin.ProtoDslMarker
  public class Dsl private constructor(
    private val _builder: com.obteren.bilibilias.datastore.AppSettings.Builder
  ) {
    /**
     * Creates the Dsl by wrapping the builder it is given, without resetting it, so copy can start
     * from an existing message's values.
     */
    public companion object {
      /**
       * PublishedApi lets the public inline entry functions call this internal factory from their
       * inlined bodies, and JvmSynthetic hides it from Java callers.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _create(builder: com.obteren.bilibilias.datastore.AppSettings.Builder): Dsl = Dsl(builder)
    }

    /**
     * Returns the message as the builder holds it at the moment of the call. The entry functions
     * call this once, right after the caller's lambda returns.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.PublishedApi
    internal fun _build(): com.obteren.bilibilias.datastore.AppSettings = _builder.build()

    /**
     * <pre>
     *是否签订隐私协议
     * </pre>
     *
     * <code>.com.obteren.bilibilias.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
     */
    public var agreePrivacyPolicy: com.obteren.bilibilias.datastore.AppSettings.AgreePrivacyPolicyState
      /**
       * Gives the enum constant for the stored number. If agreePrivacyPolicyValue stored a number
       * the enum does not define, this reads UNRECOGNIZED instead.
       */
      @JvmName("getAgreePrivacyPolicy")
      get() = _builder.getAgreePrivacyPolicy()
      /**
       * Assigning UNRECOGNIZED makes the protobuf setter throw IllegalArgumentException, so raw
       * numbers must go through agreePrivacyPolicyValue.
       */
      @JvmName("setAgreePrivacyPolicy")
      set(value) {
        _builder.setAgreePrivacyPolicy(value)
      }
    /**
     * <pre>
     *是否签订隐私协议
     * </pre>
     *
     * <code>.com.obteren.bilibilias.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
     */
    public fun clearAgreePrivacyPolicy() {
      // Resets field 1 to the enum's zero-numbered value. The field has no presence flag, so a
      // cleared field and one set to that value look the same.
      _builder.clearAgreePrivacyPolicy()
    }
    /**
     * <pre>
     *是否签订隐私协议
     * </pre>
     *
     * <code>.com.obteren.bilibilias.AgreePrivacyPolicyState agree_privacy_policy = 1;</code>
     */
    public var agreePrivacyPolicyValue: kotlin.Int
      /**
       * Raw wire number of the same field 1, so this and agreePrivacyPolicy always describe one
       * value; only this view keeps numbers the enum lacks.
       */
      @JvmName("getAgreePrivacyPolicyValue")
      get() = _builder.getAgreePrivacyPolicyValue()
      @JvmName("setAgreePrivacyPolicyValue")
      set(value) {
        _builder.setAgreePrivacyPolicyValue(value)
      }

    /**
     * <pre>
     *如何认知app
     * </pre>
     *
     * <code>.com.obteren.bilibilias.KnowAboutApp know_about_app = 2;</code>
     */
    public var knowAboutApp: com.obteren.bilibilias.datastore.AppSettings.KnowAboutApp
      /**
       * Follows the same enum rules as agreePrivacyPolicy: unknown numbers read back as
       * UNRECOGNIZED, and knowAboutAppValue is the way to store raw numbers.
       */
      @JvmName("getKnowAboutApp")
      get() = _builder.getKnowAboutApp()
      @JvmName("setKnowAboutApp")
      set(value) {
        _builder.setKnowAboutApp(value)
      }
    /**
     * <pre>
     *如何认知app
     * </pre>
     *
     * <code>.com.obteren.bilibilias.KnowAboutApp know_about_app = 2;</code>
     */
    public fun clearKnowAboutApp() {
      _builder.clearKnowAboutApp()
    }
    /**
     * <pre>
     *如何认知app
     * </pre>
     *
     * <code>.com.obteren.bilibilias.KnowAboutApp know_about_app = 2;</code>
     */
    public var knowAboutAppValue: kotlin.Int
      /**
       * Shares field 2 with knowAboutApp, for example reading 0 after clearKnowAboutApp.
       */
      @JvmName("getKnowAboutAppValue")
      get() = _builder.getKnowAboutAppValue()
      @JvmName("setKnowAboutAppValue")
      set(value) {
        _builder.setKnowAboutAppValue(value)
      }

    /**
     * <code>optional bool enabled_roam = 3;</code>
     */
    public var enabledRoam: kotlin.Boolean
      /**
       * An optional field, so it tracks presence: when never set, or after clearEnabledRoam, it
       * reads false but the message records it as absent.
       */
      @JvmName("getEnabledRoam")
      get() = _builder.getEnabledRoam()
      @JvmName("setEnabledRoam")
      set(value) {
        _builder.setEnabledRoam(value)
      }
    /**
     * <code>optional bool enabled_roam = 3;</code>
     */
    public fun clearEnabledRoam() {
      // Removes both value and presence, unlike assigning false, which marks the field present.
      _builder.clearEnabledRoam()
    }

    /**
     * <code>optional bool enabled_dynamic_color = 4;</code>
     */
    public var enabledDynamicColor: kotlin.Boolean
      /**
       * Has the same presence rules as enabledRoam; an unset value reads false.
       */
      @JvmName("getEnabledDynamicColor")
      get() = _builder.getEnabledDynamicColor()
      @JvmName("setEnabledDynamicColor")
      set(value) {
        _builder.setEnabledDynamicColor(value)
      }
    /**
     * <code>optional bool enabled_dynamic_color = 4;</code>
     */
    public fun clearEnabledDynamicColor() {
      _builder.clearEnabledDynamicColor()
    }

    /**
     * <pre>
     *首页排版
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.HomeLayoutItem home_layout_typeset = 5;</code>
     */
     public val homeLayoutTypeset: com.google.protobuf.kotlin.DslList<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem, HomeLayoutTypesetProxy>
      /**
       * Each read wraps the builder's current field 5 list in a DslList tagged with
       * HomeLayoutTypesetProxy. The wrapper is for reading and for selecting the extension
       * functions below, which change the builder instead of the list object.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getHomeLayoutTypesetList()
      )
    /**
     * <pre>
     *首页排版
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.HomeLayoutItem home_layout_typeset = 5;</code>
     * @param value The homeLayoutTypeset to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addHomeLayoutTypeset")
    public fun com.google.protobuf.kotlin.DslList<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem, HomeLayoutTypesetProxy>.add(value: com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem) {
      // Ignores the receiver list and appends to the builder, so the item lands at the end of
      // field 5; a later read of homeLayoutTypeset shows it there.
      _builder.addHomeLayoutTypeset(value)
    }
    /**
     * <pre>
     *首页排版
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.HomeLayoutItem home_layout_typeset = 5;</code>
     * @param value The homeLayoutTypeset to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignHomeLayoutTypeset")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem, HomeLayoutTypesetProxy>.plusAssign(value: com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem) {
      // Lets callers write homeLayoutTypeset += item; being inline, it compiles to a plain add
      // call.
      add(value)
    }
    /**
     * <pre>
     *首页排版
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.HomeLayoutItem home_layout_typeset = 5;</code>
     * @param values The homeLayoutTypeset to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllHomeLayoutTypeset")
    public fun com.google.protobuf.kotlin.DslList<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem, HomeLayoutTypesetProxy>.addAll(values: kotlin.collections.Iterable<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem>) {
      // Appends each element of values in iteration order; an empty iterable leaves field 5
      // unchanged.
      _builder.addAllHomeLayoutTypeset(values)
    }
    /**
     * <pre>
     *首页排版
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.HomeLayoutItem home_layout_typeset = 5;</code>
     * @param values The homeLayoutTypeset to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllHomeLayoutTypeset")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem, HomeLayoutTypesetProxy>.plusAssign(values: kotlin.collections.Iterable<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem>) {
      // Kotlin picks this overload for homeLayoutTypeset += listOf(a, b) because the argument is
      // an Iterable and not a single HomeLayoutItem.
      addAll(values)
    }
    /**
     * <pre>
     *首页排版
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.HomeLayoutItem home_layout_typeset = 5;</code>
     * @param index The index to set the value at.
     * @param value The homeLayoutTypeset to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setHomeLayoutTypeset")
    public operator fun com.google.protobuf.kotlin.DslList<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem, HomeLayoutTypesetProxy>.set(index: kotlin.Int, value: com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem) {
      // Replaces the item at index, which must lie from 0 to size minus 1. With three items only
      // 0, 1 or 2 is accepted, and any other index makes the builder's list throw
      // IndexOutOfBoundsException.
      _builder.setHomeLayoutTypeset(index, value)
    }
    /**
     * <pre>
     *首页排版
     * </pre>
     *
     * <code>repeated .com.obteren.bilibilias.HomeLayoutItem home_layout_typeset = 5;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("clearHomeLayoutTypeset")
    public fun com.google.protobuf.kotlin.DslList<com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem, HomeLayoutTypesetProxy>.clear() {
      // Empties field 5 in the builder. To reorder the layout, a caller can clear and then add the
      // items again in the new order.
      _builder.clearHomeLayoutTypeset()
    }


    /**
     * <code>optional int32 last_skip_update_version_code = 10;</code>
     */
    public var lastSkipUpdateVersionCode: kotlin.Int
      /**
       * An int32 field with presence: it reads 0 when unset and stores any Int from Int.MIN_VALUE
       * to Int.MAX_VALUE.
       */
      @JvmName("getLastSkipUpdateVersionCode")
      get() = _builder.getLastSkipUpdateVersionCode()
      @JvmName("setLastSkipUpdateVersionCode")
      set(value) {
        _builder.setLastSkipUpdateVersionCode(value)
      }
    /**
     * <code>optional int32 last_skip_update_version_code = 10;</code>
     */
    public fun clearLastSkipUpdateVersionCode() {
      // After clearing, the field reads 0 and is recorded as absent, which a stored 0 is not.
      _builder.clearLastSkipUpdateVersionCode()
    }

    /**
     * <code>optional string last_skip_update_version = 11;</code>
     */
    public var lastSkipUpdateVersion: kotlin.String
      /**
       * Reads the empty string when unset. The Kotlin type is non-null, so null cannot be
       * assigned.
       */
      @JvmName("getLastSkipUpdateVersion")
      get() = _builder.getLastSkipUpdateVersion()
      @JvmName("setLastSkipUpdateVersion")
      set(value) {
        _builder.setLastSkipUpdateVersion(value)
      }
    /**
     * <code>optional string last_skip_update_version = 11;</code>
     */
    public fun clearLastSkipUpdateVersion() {
      _builder.clearLastSkipUpdateVersion()
    }

    /**
     * <code>optional string last_bulletin_content = 12;</code>
     */
    public var lastBulletinContent: kotlin.String
      /**
       * Stores whatever text it is given; nothing here limits its length or content.
       */
      @JvmName("getLastBulletinContent")
      get() = _builder.getLastBulletinContent()
      @JvmName("setLastBulletinContent")
      set(value) {
        _builder.setLastBulletinContent(value)
      }
    /**
     * <code>optional string last_bulletin_content = 12;</code>
     */
    public fun clearLastBulletinContent() {
      // Clearing drops presence and makes the getter return the empty string again.
      _builder.clearLastBulletinContent()
    }

    /**
     * <code>optional string download_uri = 13;</code>
     */
    public var downloadUri: kotlin.String
      /**
       * Kept as a plain string; nothing in the Dsl checks that it parses as a URI.
       */
      @JvmName("getDownloadUri")
      get() = _builder.getDownloadUri()
      @JvmName("setDownloadUri")
      set(value) {
        _builder.setDownloadUri(value)
      }
    /**
     * <code>optional string download_uri = 13;</code>
     */
    public fun clearDownloadUri() {
      _builder.clearDownloadUri()
    }

    /**
     * <code>.com.obteren.bilibilias.EpisodeListMode episode_list_mode = 14;</code>
     */
    public var episodeListMode: com.obteren.bilibilias.datastore.AppSettings.EpisodeListMode
      /**
       * Same enum rules as field 1; the field has no presence, so an unset field reads the
       * zero-numbered constant.
       */
      @JvmName("getEpisodeListMode")
      get() = _builder.getEpisodeListMode()
      @JvmName("setEpisodeListMode")
      set(value) {
        _builder.setEpisodeListMode(value)
      }
    /**
     * <code>.com.obteren.bilibilias.EpisodeListMode episode_list_mode = 14;</code>
     */
    public fun clearEpisodeListMode() {
      _builder.clearEpisodeListMode()
    }
    /**
     * <code>.com.obteren.bilibilias.EpisodeListMode episode_list_mode = 14;</code>
     */
    public var episodeListModeValue: kotlin.Int
      /**
       * Raw number view of field 14, able to hold values the enum lacks.
       */
      @JvmName("getEpisodeListModeValue")
      get() = _builder.getEpisodeListModeValue()
      @JvmName("setEpisodeListModeValue")
      set(value) {
        _builder.setEpisodeListModeValue(value)
      }

    /**
     * <code>optional string video_naming_rule = 15;</code>
     */
    public var videoNamingRule: kotlin.String
      /**
       * Free text stored unchanged; the Dsl does no checking of placeholders or characters.
       */
      @JvmName("getVideoNamingRule")
      get() = _builder.getVideoNamingRule()
      @JvmName("setVideoNamingRule")
      set(value) {
        _builder.setVideoNamingRule(value)
      }
    /**
     * <code>optional string video_naming_rule = 15;</code>
     */
    public fun clearVideoNamingRule() {
      _builder.clearVideoNamingRule()
    }

    /**
     * <code>optional string bangumi_naming_rule = 16;</code>
     */
    public var bangumiNamingRule: kotlin.String
      /**
       * Separate field from videoNamingRule, so setting one leaves the other untouched.
       */
      @JvmName("getBangumiNamingRule")
      get() = _builder.getBangumiNamingRule()
      @JvmName("setBangumiNamingRule")
      set(value) {
        _builder.setBangumiNamingRule(value)
      }
    /**
     * <code>optional string bangumi_naming_rule = 16;</code>
     */
    public fun clearBangumiNamingRule() {
      _builder.clearBangumiNamingRule()
    }

    /**
     * <code>optional string bili_line_host = 17;</code>
     */
    public var biliLineHost: kotlin.String
      /**
       * An optional string, so an unset host reads as the empty string while still counting as
       * absent.
       */
      @JvmName("getBiliLineHost")
      get() = _builder.getBiliLineHost()
      @JvmName("setBiliLineHost")
      set(value) {
        _builder.setBiliLineHost(value)
      }
    /**
     * <code>optional string bili_line_host = 17;</code>
     */
    public fun clearBiliLineHost() {
      _builder.clearBiliLineHost()
    }

    /**
     * <code>repeated string use_tool_history = 18;</code>
     */
     public val useToolHistory: com.google.protobuf.kotlin.DslList<kotlin.String, UseToolHistoryProxy>
      /**
       * Works like homeLayoutTypeset. UseToolHistoryProxy gives this list its own add, set and
       * clear extensions so they do not clash with field 5's.
       */
      @kotlin.jvm.JvmSynthetic
      get() = com.google.protobuf.kotlin.DslList(
        _builder.getUseToolHistoryList()
      )
    /**
     * <code>repeated string use_tool_history = 18;</code>
     * @param value The useToolHistory to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addUseToolHistory")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UseToolHistoryProxy>.add(value: kotlin.String) {
      // Appends one string to the end of field 18. Duplicates are kept, since a repeated field is
      // a plain list.
      _builder.addUseToolHistory(value)
    }
    /**
     * <code>repeated string use_tool_history = 18;</code>
     * @param value The useToolHistory to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignUseToolHistory")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UseToolHistoryProxy>.plusAssign(value: kotlin.String) {
      // Allows useToolHistory += "x" as shorthand for add.
      add(value)
    }
    /**
     * <code>repeated string use_tool_history = 18;</code>
     * @param values The useToolHistory to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("addAllUseToolHistory")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UseToolHistoryProxy>.addAll(values: kotlin.collections.Iterable<kotlin.String>) {
      // Appends all values in iteration order; an empty iterable changes nothing.
      _builder.addAllUseToolHistory(values)
    }
    /**
     * <code>repeated string use_tool_history = 18;</code>
     * @param values The useToolHistory to add.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("plusAssignAllUseToolHistory")
    @Suppress("NOTHING_TO_INLINE")
    public inline operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UseToolHistoryProxy>.plusAssign(values: kotlin.collections.Iterable<kotlin.String>) {
      // Chosen for += when the right side is an Iterable of strings.
      addAll(values)
    }
    /**
     * <code>repeated string use_tool_history = 18;</code>
     * @param index The index to set the value at.
     * @param value The useToolHistory to set.
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUseToolHistory")
    public operator fun com.google.protobuf.kotlin.DslList<kotlin.String, UseToolHistoryProxy>.set(index: kotlin.Int, value: kotlin.String) {
      // The index must be within the current size, as with homeLayoutTypeset's set.
      _builder.setUseToolHistory(index, value)
    }
    /**
     * <code>repeated string use_tool_history = 18;</code>
     */
    @kotlin.jvm.JvmSynthetic
    @kotlin.jvm.JvmName("setUseToolHistory")
    public fun com.google.protobuf.kotlin.DslList<kotlin.String, UseToolHistoryProxy>.clear() {
      // Removes every entry of field 18 at once; the receiver list is ignored, as in the other
      // extensions.
      _builder.clearUseToolHistory()
    }
    /**
     * Never instantiated, since the constructor is private and nothing creates one; the class
     * exists only as the second type argument of DslList, which makes each field's list a distinct
     * type.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class HomeLayoutTypesetProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
    /**
     * Tag type for the field 18 list, in the same way HomeLayoutTypesetProxy tags field 5.
     */
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    public class UseToolHistoryProxy private constructor() : com.google.protobuf.kotlin.DslProxy()
  }
  /**
   * Builds a standalone HomeLayoutItem from a fresh builder, the caller's block and then _build,
   * so any field the block leaves alone keeps its default. A JVM name that starts with a dash is
   * not a valid Java identifier, so Java code cannot call this function by that name.
   */
  @kotlin.jvm.JvmName("-initializehomeLayoutItem")
  public inline fun homeLayoutItem(block: com.obteren.bilibilias.datastore.AppSettingsKt.HomeLayoutItemKt.Dsl.() -> kotlin.Unit): com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem =
    com.obteren.bilibilias.datastore.AppSettingsKt.HomeLayoutItemKt.Dsl._create(com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem.newBuilder()).apply { block() }._build()
  /**
   * Namespace for the HomeLayoutItem Dsl, laid out like the AppSettings one.
   */
  @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
  public object HomeLayoutItemKt {
    // Carries the same DSL marker as the outer Dsl, so inside this block only the item's own
    // members resolve implicitly.
    @kotlin.OptIn(com.google.protobuf.kotlin.OnlyForUseByGeneratedProtoCode::class)
    @com.google.protobuf.kotlin.ProtoDslMarker
    public class Dsl private constructor(
      private val _builder: com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem.Builder
    ) {
      public companion object {
        /**
         * Reached only from the inline homeLayoutItem and HomeLayoutItem.copy, through
         * PublishedApi.
         */
        @kotlin.jvm.JvmSynthetic
        @kotlin.PublishedApi
        internal fun _create(builder: com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem.Builder): Dsl = Dsl(builder)
      }

      /**
       * Called once, after the caller's block has run.
       */
      @kotlin.jvm.JvmSynthetic
      @kotlin.PublishedApi
      internal fun _build(): com.obteren.bilibilias.datastore.AppSettings.HomeLayoutItem = _builder.build()

      /**
       * <code>.com.obteren.bilibilias.HomeLayoutType type = 1;</code>
       */
      public var type: com.obteren.bilibilias.datastore.AppSettings.HomeLayoutType
        /**
         * Reads UNRECOGNIZED when typeValue holds a number HomeLayoutType does not define.
         */
        @JvmName("getType")
        get() = _builder.getType()
        @JvmName("setType")
        set(value) {
          _builder.setType(value)
        }
      /**
       * <code>.com.obteren.bilibilias.HomeLayoutType type = 1;</code>
       */
      public fun clearType() {
        _builder.clearType()
      }
      /**
       * <code>.com.obteren.bilibilias.HomeLayoutType type = 1;</code>
       */
      public var typeValue: kotlin.Int
        /**
         * For example, assigning a number HomeLayoutType lacks leaves typeValue returning that
         * number while type reads UNRECOGNIZED.
         */
        @JvmName("getTypeValue")
        get() = _builder.getTypeValue()
        @JvmName("setTypeValue")
        set(value) {
          _builder.setTypeValue(value)
        }

      /**
       * <code>optional bool is_hidden = 2;</code>
       */
      public var isHidden: kotlin.Boolean
        /**
         * Optional, so an item built without setting it reads false yet is recorded as unset.
         */
        @JvmName("getIsHidden")
        get() = _builder.getIsHidden()
        @JvmName("setIsHidden")
        set(value) {
          _builder.setIsHidden(value)
        }
      /**
       * <code>optional bool is_hidden = 2;</code>
       */
      public fun clearIsHidden() {
        // Returns isHidden to that unset state, which differs from an explicit false.
        _builder.clearIsHidden()
      }
    }
  }
}
