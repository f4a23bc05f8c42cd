package beltavia.system;

public class MsDateRanges
{
}
