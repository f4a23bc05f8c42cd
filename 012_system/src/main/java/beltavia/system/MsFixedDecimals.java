package beltavia.system;

public class MsFixedDecimals
{
}
