package beltavia.system.user;

public class StatistikParameter
{
}
