/*
 * Declares the addExpense function of BaseLedgerAppFunctionService as a FunctionSpec: its
 * qualified id, six described parameters and a LoggedEntry return value. The descriptions state
 * the rules a caller must follow: a positive amount in whole rupees, PKR as the only currency,
 * categories matched against the user's existing names, and dates as YYYY-MM-DD.
 */
package unnamed;

/**
 * Declaration of the addExpense app function: its parameters and its return value.
 */
public abstract class AddExpenseDeclaration {

    /**
     * The id joins the fully qualified service class and the method name with '#'. amount and
     * description pass true as the second FunctionParameter argument and the other four pass
     * false, in line with descriptions that mark currency optional and give defaults for
     * paymentMethod and date. Only paymentMethod restricts its values, to CASH, CREDIT or DEBIT,
     * and only amount uses TextType.
     */
    public static final FunctionSpec ADD_EXPENSE = new FunctionSpec("net.quasabex.expensetracker" +
            ".appfunctions.BaseLedgerAppFunctionService#addExpense",
            StringUtils.asList(new FunctionParameter[]{new FunctionParameter("amount", true,
                            new TextType("", false),
                            "How much was spent, in rupees. Must be greater than zero. Pass 15000 for \"15,000 rupees\". Do not pass paisa."),

                            new FunctionParameter("description", true, new ParameterType(false,
                                    "",
                                    null, null, null), "What the money was spent on, in the " +
                                    "user's own words, for example \"lunch with friends\". Stored " +
                                    "as the entry's merchant line."),


                            new FunctionParameter("currency", false,
                                    new ParameterType(true, "", null,
                                            null, null), "The currency the user named, as a " +
                                    "3-letter ISO code such as \"PKR\". Optional. If the user " +
                                    "names any currency other than PKR the call is rejected " +
                                    "rather than converted, because this ledger has no exchange " +
                                    "rates and recording the wrong number would be worse than " +
                                    "refusing."),

                            new FunctionParameter("category", false,
                                    new ParameterType(true, "", null,
                                            null, null),

                                    "The spending category to file this under. Must match one of " +
                                            "the user's own category names, which you can read " +
                                            "with getCategories. If it does not match, the entry " +
                                            "is still recorded but left uncategorised rather than" +
                                            " filed somewhere invented."),

                            new FunctionParameter("paymentMethod", false, new ParameterType(true, "",
                            ComposedModifiers.of(new String[]{"CASH", "CREDIT", "DEBIT"}), null,
                                    null), "How it was paid for. Defaults to CASH when the " +
                                    "user does not say."),

                            new FunctionParameter("date", false, new ParameterType(true,
                                    "", null,
                                    null, null), "The date of the expense as YYYY-MM-DD. " +
                                    "Defaults to today when omitted. Resolve relative words like " +
                                    "\"yesterday\" into a concrete date before calling.")

                    }),


                    new ReturnSpec(new ReturnTypeInfo("net.quasabex.expensetracker" +
                            ".appfunctions.LoggedEntry", "",
                            false), "A [LoggedEntry] describing exactly what was written, suitable " +
                            "for reading back to the user as confirmation.")

    );
}
