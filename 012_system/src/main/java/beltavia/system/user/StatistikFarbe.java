package beltavia.system.user;

public class StatistikFarbe
{
}
