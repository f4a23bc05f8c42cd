package beltavia.system;

public class MsDateRange
{
}
