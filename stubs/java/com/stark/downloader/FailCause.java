// Stand-in for the vendor downloader's failure reason (not served by any registry).
package com.stark.downloader;

public class FailCause {
}
