package beltavia.system;

public class TwnStatistikItemTyp
{
}
