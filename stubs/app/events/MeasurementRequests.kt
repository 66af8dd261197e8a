// Stand-ins for ads-adservices' measurement requests under readable names: the real classes
// (androidx.privacysandbox.ads.adservices.measurement).
package app.events

typealias DeletionParams = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
typealias DeletionRequest = androidx.privacysandbox.ads.adservices.measurement.DeletionRequest
typealias WebSourceParams = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias WebSourceRegistrationRequest = androidx.privacysandbox.ads.adservices.measurement.WebSourceRegistrationRequest
typealias WebTriggerParams = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
typealias WebTriggerRegistrationRequest = androidx.privacysandbox.ads.adservices.measurement.WebTriggerRegistrationRequest
