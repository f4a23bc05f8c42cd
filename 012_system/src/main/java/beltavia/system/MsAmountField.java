package beltavia.system;

public class MsAmountField
{
}
