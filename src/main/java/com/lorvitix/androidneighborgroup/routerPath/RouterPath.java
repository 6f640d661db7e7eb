/*
 * Holds screen route paths as string constants, one per screen. Almost every value is "/main/"
 * followed by the constant's own name.
 */
package com.lorvitix.androidneighborgroup.routerPath;

/**
 * Only static constants are declared, so callers read values directly and no instance is needed.
 */
public final class RouterPath {
    /**
     * Each value is a compile-time constant, so Java inlines it into the code that uses it.
     * Changing a value therefore needs those callers recompiled as well.
     */
    public static final String LoginActivity = "/main/LoginActivity";
    public static final String CommonWebViewActivity = "/main/CommonWebViewActivity";
    public static final String MainActivity = "/main/MainActivity";
    public static final String AddressManageActivity = "/main/AddressManageActivity";
    public static final String PersonalInfoActivity = "/main/PersonalInfoActivity";
    public static final String SettingActivity = "/main/SettingActivity";
    public static final String AboutUsActivity = "/main/AboutUsActivity";
    public static final String OrderListActivity = "/main/OrderListActivity";
    public static final String OrderLogisticsActivity = "/main/OrderLogisticsActivity";
    public static final String MyWalletActivity = "/main/MyWalletActivity";
    public static final String RechargeResultActivity = "/main/RechargeResultActivity";
    public static final String SubmitOrderResultActivity = "/main/SubmitOrderResultActivity";
    public static final String WithdrawalResultVerifyActivity = "/main/WithdrawalResultVerifyActivity";
    public static final String OutgoingsRecordActivity = "/main/OutgoingsRecordActivity";
    public static final String RechargeRecordActivity = "/main/RechargeRecordActivity";
    public static final String WalletIncomeRecordActivity = "/main/WalletIncomeRecordActivity";
    public static final String FillBankBranchInfoActivity = "/main/FillBankBranchInfoActivity";
    public static final String AddPublicBankCardActivity = "/main/AddPublicBankCardActivity";
    public static final String RechargeActivity = "/main/RechargeActivity";
    public static final String AddPersonalBankCardActivity = "/main/AddPersonalBankCardActivity";
    public static final String CrowdFundingActivity = "/main/CrowdFundingActivity";
    public static final String WithdrawActivity = "/main/WithdrawActivity";
    public static final String WithdrawalSuccessActivity = "/main/WithdrawalSuccessActivity";
    /**
     * Used as it stands: the value repeats the constant name letter for letter, so the two must be
     * changed together.
     */
    public static final String WithdrawalnvoiceActivity = "/main/WithdrawalnvoiceActivity";
    public static final String WithdrawalRecordActivity = "/main/WithdrawalRecordActivity";
    public static final String WithDrawalDetailActivity = "/main/WithDrawalDetailActivity";
    public static final String ResubmitInvoiceActivity = "/main/ResubmitInvoiceActivity";
    public static final String BankCardManageActivity = "/main/BankCardManageActivity";
    public static final String BankCardAddSuccessActivity = "/main/BankCardAddSuccessActivity";
    public static final String BankCardDetailActivity = "/main/BankCardDetailActivity";
    public static final String BalanceWalletActivity = "/main/BalanceWalletActivity";
    public static final String BalanceTransferActivity = "/main/BalanceTransferActivity";
    /**
     * The value copies the constant name exactly, spelling included, as all entries here do except
     * two.
     */
    public static final String TransfeResultActivity = "/main/TransfeResultActivity";
    public static final String BalanceWalletRecordActivity = "/main/BalanceWalletRecordActivity";
    public static final String CrowdFundingDetailActivity = "/main/CrowdFundingDetailActivity";
    public static final String BankCardCheckFailedActivity = "/main/BankCardCheckFailedActivity";

    /**
     * From here on the same "/main/" pattern continues for more wallet, withdrawal and payment
     * screens.
     */
    public static final String WalletProfitActivity = "/main/WalletProfitActivity";
    public static final String WalleTransferActivity = "/main/WalleTransferActivity";
    /**
     * One of two exceptions: the constant name is in upper case, but its value is
     * "/main/NewWithdrawActivity".
     */
    public static final String NEWWithdrawActivity = "/main/NewWithdrawActivity";

    public static final String RechargeNewActivity = "/main/RechargeNewActivity";
    public static final String PayResultActivity = "/main/PayResultActivity";
    public static final String ProfitWithdrawActivity = "/main/ProfitWithdrawActivity";
    public static final String ProfitWithdrawRecordActivity = "/main/ProfitWithdrawRecordActivity";
    public static final String WalletOutRecordActivity = "/main/WalletOutRecordActivity";

    /**
     * The other exception: the only path in the "/mine" group rather than "/main".
     */
    public static final String ChiefActivateActivity = "/mine/ChiefActivateActivity";

    /**
     * Back in the "/main" group, with no space after the equals sign but the same kind of value.
     */
    public static final String ChiefCreateResultActivity ="/main/ChiefCreateResultActivity";
    public static final String ChoiceGoodsActivity ="/main/ChoiceGoodsActivity";

    /**
     * The remaining entries follow the "/main/" plus constant name pattern.
     */
    public static final String RiceMachineOrderCreateActivity = "/main/RiceMachineOrderCreateActivity";
    public static final String SaleRiceActivity = "/main/SaleRiceActivity";
    public static final String CardStockActivity = "/main/CardStockActivity";
    public static final String SubmitOrderActivity = "/main/SubmitOrderActivity";
    public static final String VwRecordActivity = "/main/VwRecordActivity";
    public static final String AllocationQuotaActivity = "/main/AllocationQuotaActivity";
    public static final String RegimentalCommanderIdentityOpenActivity = "/main/RegimentalCommanderIdentityOpenActivity";
    public static final String RetailCardListActivity = "/main/RetailCardListActivity";
    public static final String RiceStockActivity = "/main/RiceStockActivity";
    public static final String GoodsStockActivity = "/main/GoodsStockActivity";
    public static final String GoodsLimitActivity = "/main/GoodsLimitActivity";
    public static final String HeadOpeningRecordActivity = "/main/HeadOpeningRecordActivity";
    public static final String MyIncomeActivity = "/main/MyIncomeActivity";
    public static final String RiceRateActivity = "/main/RiceRateActivity";
    public static final String RiceLeaseActivity = "/main/RiceLeaseActivity";
    public static final String RiceMachineActivity = "/main/RiceMachineActivity";
    public static final String ChoiceLocationActivity ="/main/ChoiceLocationActivity";
    public static final String OnLineSubmitOrderResultActivity = "/main/OnLineSubmitOrderResultActivity";

    /**
     * Last entry; like the rest, its value is "/main/" plus the constant name.
     */
    public static final String StockManagerActivity = "/main/StockManagerActivity";
}
