package com.alvatix.meimiaomiao.activity.ai

import android.content.Context

/**
 * The product cards of an earlier answer (OLD_ANSWER rows): shown the same way as those of the
 * latest answer.
 */
class OldAiProductsObserver(
    holder: ConversationAdapter.MessageHolder,
    adapter: ConversationAdapter,
    context: Context
) : AiProductsObserver(holder, adapter, context)
