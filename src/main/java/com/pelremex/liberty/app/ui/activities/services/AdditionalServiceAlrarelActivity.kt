package com.pelremex.liberty.app.ui.activities.services

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.lifecycleScope
import app.di.StringRes
import app.model.services.ServiceNamed
import com.pelremex.liberty.app.model.entities.services.OptionalService
import kotlinx.coroutines.launch
import logging.Logger
import ui.services.AdditionalServiceSingletons

/**
 * The mobile line's additional services, opened from the services list with no extras: the group
 * that alrarelAvailableOptionalServices answers, with its name and each service's name and price.
 * A tap on a service opens it as the services list opens an optional service.
 */
class AdditionalServiceAlrarelActivity : AdditionalServiceAlrarelBaseActivity() {

    /** Null until the answer comes. */
    private val group = mutableStateOf<ServiceNamed?>(null)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            // The screen's own content from AdditionalServiceSingletons comes first.
            @Suppress("UNCHECKED_CAST")
            (AdditionalServiceSingletons.instance.lambda as Function2<Composer, Int, Unit>)(currentComposer, 0)
            AdditionalServicesView(group.value) { AddOptionalServiceActivity.start(this, it) }
        }
        lifecycleScope.launch {
            try {
                group.value = repository.getServiceData().data
            } catch (e: Exception) {
                Logger.logException(e)
            }
        }
    }
}

@Composable
private fun AdditionalServicesView(group: ServiceNamed?, onServiceClick: (OptionalService) -> Unit) {
    LazyColumn(Modifier.fillMaxSize()) {
        item { Text(group?.name.orEmpty(), Modifier.padding(16.dp), fontSize = 20.sp, fontWeight = FontWeight.Bold) }
        items(group?.items.orEmpty()) { service ->
            Column(Modifier.fillMaxWidth().clickable { onServiceClick(service) }.padding(16.dp)) {
                Text(service.name.orEmpty(), fontSize = 16.sp)
                Text(service.price.orEmpty() + stringResource(StringRes.priceSuffix), fontSize = 14.sp)
            }
        }
    }
}
