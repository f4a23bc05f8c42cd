package beltavia.system;

public class MsAmounts
{
}
