package beltavia.system;

public class TwnStatistikItemPlz
{
}
