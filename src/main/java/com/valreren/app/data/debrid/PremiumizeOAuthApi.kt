package com.valreren.app.data.debrid

/** Premiumize's OAuth endpoints; no call is made through it yet. */
interface PremiumizeOAuthApi
