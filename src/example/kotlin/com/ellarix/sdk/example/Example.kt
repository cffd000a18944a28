/*
 * Runs one notification script end to end in a single process. main turns key=value arguments into
 * configuration values and prints each configuration item's visibility and error from its state
 * modifier. It then calls onStart, execute in a loop and onFinish on one ExampleScript, with one
 * ExampleHost as the components. The script's send counter survives across execute calls and
 * decides between Loop and Success, and main calls execute again only while it gets Loop.
 */
package com.ellarix.sdk.example

import com.ellarix.sdk.ChildScript
import com.ellarix.sdk.ExecutionResult
import com.ellarix.sdk.Script
import com.ellarix.sdk.ScriptConfiguration
import com.ellarix.sdk.ScriptConfigurationItem
import com.ellarix.sdk.component.ComponentProvider
import com.ellarix.sdk.component.license.HttpResponse
import com.ellarix.sdk.component.license.LicenseComponent
import com.ellarix.sdk.component.logger.LoggerComponent
import com.ellarix.sdk.component.notification.Notification
import com.ellarix.sdk.component.notification.NotificationComponent
import com.ellarix.sdk.component.notification.notification
import com.ellarix.sdk.component.preference.PreferenceComponent
import com.ellarix.sdk.component.script.ScriptLauncherComponent
import com.ellarix.sdk.statemodifier.ScriptConfig
import com.ellarix.sdk.statemodifier.ScriptConfigValue
import com.google.gson.GsonBuilder
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlin.reflect.full.createInstance
import unnamed.ModelAdapterFactory

/**
 * The README's example: an example script and its configuration, run once by [main], which plays
 * the host application's part.
 */
interface ExampleConfiguration : ScriptConfiguration {
  /**
   * keyName is the key that both ArgumentConfiguration and main's ScriptConfig look up in the
   * argument map; position sets the order in which main prints the item.
   */
  @ScriptConfigurationItem(position = 0, keyName = "message", name = "Message", description = "Text of each notification")
  fun message(): String

  @ScriptConfigurationItem(position = 1, keyName = "repeat", name = "Repeat", description = "How many notifications to send")
  fun repeat(): Int
}

class ArgumentConfiguration(private val values: Map<String, String>) : ExampleConfiguration {
  /**
   * A missing message becomes an empty string, which execute rejects as blank.
   */
  override fun message() = values["message"].orEmpty()

  /**
   * An absent repeat means 1; text that is not a number makes toInt throw.
   */
  override fun repeat() = values["repeat"]?.toInt() ?: 1
}

@ChildScript(id = "example-notifier", name = "Example notifier")
class ExampleScript : Script<ExampleConfiguration> {
  /**
   * Counts the notifications this instance has sent across execute calls and is never reset.
   */
  private var sent = 0

  override suspend fun onStart(configuration: ExampleConfiguration, componentProvider: ComponentProvider): Boolean {
    componentProvider.logger().info("Starting: %d notification(s) to send", configuration.repeat())
    return true
  }

  override suspend fun execute(
    configuration: ExampleConfiguration,
    componentProvider: ComponentProvider,
    onMessage: suspend (String) -> Unit
  ): ExecutionResult {
    val message = configuration.message()
    // A blank message ends the run with an Error before sent grows, so onFinish then logs 0.
    if (message.isBlank()) return ExecutionResult.Error("No message configured")
    // Incremented before sending, so with repeat 3 the first title is "Example 1" and the Run
    // field reads "1 of 3".
    sent++
    onMessage("Sending notification $sent")
    componentProvider.notification().sendNotification(notification(message) {
      title { "Example $sent" }
      discordMessage {
        username { "Example notifier" }
        embed {
          title { message }
          author { name { "Example notifier" } }
          field { name { "Run" }; value { "$sent of ${configuration.repeat()}" } }
          footer { text { "Sent by the example script" } }
        }
      }
    })
    // With repeat 3, calls one and two return Loop with a delay of 200, which main waits as
    // milliseconds, and call three returns Success.
    return if (sent < configuration.repeat()) ExecutionResult.Loop("Sent $sent, next one soon", 200)
    else ExecutionResult.Success("Sent $sent notification(s)")
  }

  /**
   * Runs after Success or Error, but not when onStart returns false.
   */
  override suspend fun onFinish(configuration: ExampleConfiguration, componentProvider: ComponentProvider) {
    componentProvider.logger().info("Finished after %d notification(s)", sent)
  }
}

/** The host's components: each prints what a real host would do. */
class ExampleHost : ComponentProvider {
  /**
   * ModelAdapterFactory makes Gson write the Discord message's set properties under camelCase
   * names and leave the nulls out.
   */
  private val gson = GsonBuilder().registerTypeAdapterFactory(ModelAdapterFactory()).create()

  /**
   * Formats message with args through String.format, treats a null message as empty and appends
   * the throwable's message after a colon; info("%d sent", 2) prints "[INFO] 2 sent".
   */
  private fun log(level: String, message: String?, args: Array<out Any?>, throwable: Throwable? = null) =
    println("[$level] ${message.orEmpty().format(*args)}${throwable?.let { ": ${it.message}" } ?: ""}")

  override fun logger() = object : LoggerComponent {
    override fun error(message: String?, throwable: Throwable?, vararg args: Any?) = log("ERROR", message, args, throwable)
    override fun warn(message: String?, vararg args: Any?) = log("WARN", message, args)
    override fun info(message: String?, vararg args: Any?) = log("INFO", message, args)
    override fun debug(message: String?, vararg args: Any?) = log("DEBUG", message, args)
  }

  /** Stand-in for the licence server: refuses every key. */
  override fun license() = object : LicenseComponent {
    override suspend fun checkScriptLicense(id: String, licenseKey: String) = object : HttpResponse {
      override val isSuccessful = false
      override val code = 403
      override fun header(name: String, defaultValue: String?) = defaultValue.orEmpty()
      override fun body() = ByteArray(0)
      override fun close() {}
    }
  }

  /** Stand-in for posting to the webhook: prints the Discord message as JSON. */
  override fun notification() = object : NotificationComponent {
    override suspend fun sendNotification(notification: Notification) {
      println("notification: ${notification.title}: ${notification.message}")
      println("  discord: ${gson.toJson(notification.discordMessage)}")
    }
  }

  override fun preference() = object : PreferenceComponent {}

  override fun scriptLauncher() = object : ScriptLauncherComponent {}
}

/** Runs [ExampleScript] as a host would, with `key=value` arguments as its configuration values. */
fun main(args: Array<String>) = runBlocking {
  // Splits each argument at its first '=': "a=b=c" gives a to "b=c", an argument with no '=' maps
  // to an empty string, and a repeated key keeps its last value.
  val values = args.associate { it.substringBefore('=') to it.substringAfter('=', "") }
  // Pairs every annotated method with its annotation and sorts by position, so message (0) comes
  // before repeat (1).
  val items = ExampleConfiguration::class.java.methods
    .mapNotNull { method -> method.getAnnotation(ScriptConfigurationItem::class.java)?.let { method to it } }
    .sortedBy { it.second.position }
  // Absent keys give NullScriptConfigValue, keys of Int-returning items give IntScriptConfigValue
  // (which throws on non-numeric text), and every other key gives StringScriptConfigValue.
  val scriptConfig = ScriptConfig { key ->
    val value = values[key]
    when {
      value == null -> ScriptConfigValue.NullScriptConfigValue
      items.any { it.second.keyName == key && it.first.returnType == Int::class.java } ->
        ScriptConfigValue.IntScriptConfigValue(value.toInt())
      else -> ScriptConfigValue.StringScriptConfigValue(value)
    }
  }
  for ((_, item) in items) {
    // An object declaration is used as it is; any other modifier class is built through a
    // constructor that can be called with no arguments.
    val modifier = item.stateModifier.let { it.objectInstance ?: it.createInstance() }
    println("item ${item.name} (${item.keyName}): ${modifier.getVisibility(scriptConfig)}, error: ${modifier.getError(scriptConfig)}")
  }

  val script = ExampleScript()
  val configuration = ArgumentConfiguration(values)
  val host = ExampleHost()
  println("script: ${ExampleScript::class.java.getAnnotation(ChildScript::class.java).name}")
  if (!script.onStart(configuration, host)) return@runBlocking
  while (true) {
    val result = script.execute(configuration, host) { println("message: $it") }
    println("${result::class.simpleName}: ${result.message}")
    // Only Loop continues; Success and Error both fall through to onFinish.
    if (result !is ExecutionResult.Loop) break
    delay(result.delay)
  }
  script.onFinish(configuration, host)
}
