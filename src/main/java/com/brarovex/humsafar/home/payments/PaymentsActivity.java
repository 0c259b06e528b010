/*
 * Fills one list for the adapter in a fixed order: the four one-time credit products, then the
 * four subscriptions, then a null entry. The activity is handed to the adapter both as its context
 * and as the listener told when a package is picked.
 */
package com.brarovex.humsafar.home.payments;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.SkuDetails;
import com.brarovex.humsafar.R;

import app.shared.common.helpers.StatusBarHelper;
import app.ui.home.PaymentProductAdapter;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Lists the credit packs and subscriptions of the store, then the terms row, and keeps the chosen
 * package.
 */
public class PaymentsActivity extends AppCompatActivity implements PaymentProductAdapter.PaymentProductViewHolder.PaymentSelectionListener {

    public Toolbar toolbar;
    public RecyclerView productsView;
    public ArrayList<SkuDetails> skuDetailsList;
    public PaymentProductAdapter paymentAdapter;
    public SkuDetails selectedSkuDetails;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payments);

        toolbar = findViewById(R.id.toolbar);
        productsView = findViewById(R.id.payment_products);

        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(getString(R.string.account));
        getSupportActionBar().setElevation(4);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        StatusBarHelper.setStatusBarColor(this, R.color.white);
        StatusBarHelper.setLightStatusBar(this);

        skuDetailsList = new ArrayList<>();
        BillingClient billingClient = new BillingClient();
        // "inapp" and "subs" are the store's product types for one-time purchases and
        // subscriptions; each query's results are appended after the previous ones.
        skuDetailsList.addAll(billingClient.querySkuDetails("inapp", Arrays.asList(
                "datoo.100.credits", "datoo.550.credits", "datoo.1250.credits", "datoo.2750.credits")));
        skuDetailsList.addAll(billingClient.querySkuDetails("subs", Arrays.asList(
                "datoo.1.week", "datoo.1.month", "datoo.3.months", "datoo.6.months")));
        // The adapter draws its last entry as the terms row.
        skuDetailsList.add(null);

        // With all eight products found, the list holds 9 entries and position 8 is the null; if
        // fewer are found, the null still takes the last position.
        paymentAdapter = new PaymentProductAdapter(this, this, skuDetailsList);
        productsView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
        productsView.setAdapter(paymentAdapter);
    }
}
