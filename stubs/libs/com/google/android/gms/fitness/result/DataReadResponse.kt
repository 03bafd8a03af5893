// Stand-in for Google Fit (com.google.android.gms:play-services-fitness), which no registry
// serves: the buckets a history read answers.
package com.google.android.gms.fitness.result

import com.google.android.gms.fitness.data.Bucket

class DataReadResponse internal constructor(val buckets: List<Bucket>)
