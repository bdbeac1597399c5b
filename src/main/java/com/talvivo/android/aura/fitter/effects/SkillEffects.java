package com.talvivo.android.aura.fitter.effects;

import com.talvivo.android.aura.fitter.Item;
import com.talvivo.android.aura.fitter.Ship;
import com.talvivo.android.aura.fitter.Skill;

/**
 * Each static method here is named after a numeric effect ID and applies that effect of a skill
 * item to a ship. Methods with an empty body leave both the ship and the skill untouched when
 * called, so callers can invoke any ID without checking first.
 */
public class SkillEffects {
    /**
     * Raises attribute 763 on the ship's modules, scaled by the skill's attribute 280. Modules
     * outside the named group are left as they are.
     */
    public static void effect2429(Ship ship, Item skill) {
        // ID      : #2429<br>
        // Applies only to modules in the Drone Control Unit group
        Effects.Condition requiredGroup = new Effects.InGroup("Drone Control Unit");
        Effects.increaseModules(ship, 763, skill, 280, requiredGroup);
    }

    /**
     * Has no effect on the ship or the skill.
     */
    public static void effect146(Ship ship, Item skill) {
        // ID      : #146<br>
    }

    /**
     * Scales attribute 64 on drones by the skill's attribute 292, but only for drones that need
     * the named skill.
     */
    public static void effect2202(Ship ship, Item skill) {
        // ID      : #2202<br>
        // Requires: Scout Drone Operation
        Effects.premultiply(skill, 292, skill, 280);
        // The required skill is looked up through the ship by name rather than taken from the
        // skill argument. The condition therefore does not depend on which skill item was passed
        // in.
        Effects.Condition requiredSkill = new Effects.RequiresSkill(ship, "Scout Drone Operation");
        // Drones that do not meet the skill condition keep their attribute 64 unchanged.
        Effects.multiplyAsPercentageDrones(ship, 64, skill, 292, requiredSkill);
    }

    /**
     * Has no effect on the ship or the skill.
     */
    public static void effect251(Ship ship, Item skill) {
        // ID      : #251<br>
    }

    public static void effect270(Ship ship, Item skill) {
        // ID      : #270<br>
    }

    public static void effect280(Ship ship, Item skill) {
        // ID      : #280<br>
    }

    public static void effect2017(Ship ship, Item skill) {
        // ID      : #2017<br>
    }

    public static void effect3209(Ship ship, Item skill) {
        // ID      : #3209<br>
    }

    public static void effect3210(Ship ship, Item skill) {
        // ID      : #3210<br>
    }

    public static void effect623(Ship ship, Item skill) {
        // ID      : #623<br>
    }

    public static void effect2148(Ship ship, Item skill) {
        // ID      : #2148<br>
    }

    public static void effect2011(Ship ship, Item skill) {
        // ID      : #2011<br>
    }

    public static void effect2013(Ship ship, Item skill) {
        // ID      : #2013<br>
    }

    public static void effect167(Ship ship, Item skill) {
        // ID      : #167<br>
    }

    public static void effect2014(Ship ship, Item skill) {
        // ID      : #2014<br>
    }

    public static void effect315(Ship ship, Item skill) {
        // ID      : #315<br>
    }

    public static void effect316(Ship ship, Item skill) {
        // ID      : #316<br>
    }

    public static void effect448(Ship ship, Item skill) {
        // ID      : #448<br>
    }

    public static void effect504(Ship ship, Item skill) {
        // ID      : #504<br>
    }

    public static void effect4657(Ship ship, Item skill) {
        // ID      : #4657<br>
    }

    public static void effect2434(Ship ship, Item skill) {
        // ID      : #2434<br>
    }

    public static void effect2018(Ship ship, Item skill) {
        // ID      : #2018<br>
    }

    public static void effect2019(Ship ship, Item skill) {
        // ID      : #2019<br>
    }

    public static void effect2020(Ship ship, Item skill) {
        // ID      : #2020<br>
    }

    /**
     * Scales attribute 64 on drones by the skill's attribute 292. Only drones that require this
     * very skill are affected.
     */
    public static void effect1730(Ship ship, Item skill) {
        // ID      : #1730<br>
        // Applies to drones that require this skill
        Effects.premultiply(skill, 292, skill, 280);
        // The cast throws ClassCastException when the Item passed in is not a Skill. Only skill
        // objects may be routed to this effect.
        Effects.Condition requiredSkill = new Effects.RequiresSkill((Skill) skill);
        // Drones that do not require the given skill keep their attribute 64 unchanged.
        Effects.multiplyAsPercentageDrones(ship, 64, skill, 292, requiredSkill);
    }

    /**
     * Has no effect on the ship or the skill.
     */
    public static void effect848(Ship ship, Item skill) {
        // ID      : #848<br>
    }

    public static void effect850(Ship ship, Item skill) {
        // ID      : #850<br>
    }

    public static void effect3526(Ship ship, Item skill) {
        // ID      : #3526<br>
    }

    public static void effect1372(Ship ship, Item skill) {
        // ID      : #1372<br>
    }

    public static void effect2492(Ship ship, Item skill) {
        // ID      : #2492<br>
    }

    public static void effect368(Ship ship, Item skill) {
        // ID      : #368<br>
    }

    public static void effect397(Ship ship, Item skill) {
        // ID      : #397<br>
    }

    public static void effect211(Ship ship, Item skill) {
        // ID      : #211<br>
    }

    public static void effect212(Ship ship, Item skill) {
        // ID      : #212<br>
    }

    public static void effect297(Ship ship, Item skill) {
        // ID      : #297<br>
    }

    public static void effect1449(Ship ship, Item skill) {
        // ID      : #1449<br>
    }

    public static void effect1450(Ship ship, Item skill) {
        // ID      : #1450<br>
    }

    public static void effect1451(Ship ship, Item skill) {
        // ID      : #1451<br>
    }

    public static void effect1453(Ship ship, Item skill) {
        // ID      : #1453<br>
    }

    public static void effect1445(Ship ship, Item skill) {
        // ID      : #1445<br>
    }

    public static void effect1446(Ship ship, Item skill) {
        // ID      : #1446<br>
    }

    public static void effect1448(Ship ship, Item skill) {
        // ID      : #1448<br>
    }

    public static void effect1452(Ship ship, Item skill) {
        // ID      : #1452<br>
    }

    public static void effect2491(Ship ship, Item skill) {
        // ID      : #2491<br>
    }

    public static void effect507(Ship ship, Item skill) {
        // ID      : #507<br>
    }

    public static void effect213(Ship ship, Item skill) {
        // ID      : #213<br>
    }

    public static void effect214(Ship ship, Item skill) {
        // ID      : #214<br>
    }

    public static void effect2974(Ship ship, Item skill) {
        // ID      : #2974<br>
    }

    public static void effect2982(Ship ship, Item skill) {
        // ID      : #2982<br>
    }

    public static void effect1410(Ship ship, Item skill) {
        // ID      : #1410<br>
    }

    public static void effect1360(Ship ship, Item skill) {
        // ID      : #1360<br>
    }

    public static void effect1318(Ship ship, Item skill) {
        // ID      : #1318<br>
    }

    public static void effect3586(Ship ship, Item skill) {
        // ID      : #3586<br>
    }

    public static void effect3591(Ship ship, Item skill) {
        // ID      : #3591<br>
    }

    public static void effect698(Ship ship, Item skill) {
        // ID      : #698<br>
    }

    public static void effect699(Ship ship, Item skill) {
        // ID      : #699<br>
    }

    public static void effect1373(Ship ship, Item skill) {
        // ID      : #1373<br>
    }

    public static void effect1550(Ship ship, Item skill) {
        // ID      : #1550<br>
    }

    public static void effect204(Ship ship, Item skill) {
        // ID      : #204<br>
    }

    public static void effect205(Ship ship, Item skill) {
        // ID      : #205<br>
    }

    public static void effect744(Ship ship, Item skill) {
        // ID      : #744<br>
    }

    public static void effect1370(Ship ship, Item skill) {
        // ID      : #1370<br>
    }

    public static void effect1321(Ship ship, Item skill) {
        // ID      : #1321<br>
    }

    public static void effect3560(Ship ship, Item skill) {
        // ID      : #3560<br>
    }

    public static void effect3561(Ship ship, Item skill) {
        // ID      : #3561<br>
    }

    public static void effect1361(Ship ship, Item skill) {
        // ID      : #1361<br>
    }

    public static void effect2356(Ship ship, Item skill) {
        // ID      : #2356<br>
    }

    public static void effect2355(Ship ship, Item skill) {
        // ID      : #2355<br>
    }

    public static void effect1499(Ship ship, Item skill) {
        // ID      : #1499<br>
    }

    public static void effect1634(Ship ship, Item skill) {
        // ID      : #1634<br>
    }

    public static void effect2053(Ship ship, Item skill) {
        // ID      : #2053<br>
    }

    public static void effect2126(Ship ship, Item skill) {
        // ID      : #2126<br>
    }

    public static void effect236(Ship ship, Item skill) {
        // ID      : #236<br>
    }

    public static void effect396(Ship ship, Item skill) {
        // ID      : #396<br>
    }

    public static void effect2431(Ship ship, Item skill) {
        // ID      : #2431<br>
    }

    public static void effect2432(Ship ship, Item skill) {
        // ID      : #2432<br>
    }

    public static void effect590(Ship ship, Item skill) {
        // ID      : #590<br>
    }

    public static void effect220(Ship ship, Item skill) {
        // ID      : #220<br>
    }

    public static void effect485(Ship ship, Item skill) {
        // ID      : #485<br>
    }

    public static void effect218(Ship ship, Item skill) {
        // ID      : #218<br>
    }

    public static void effect490(Ship ship, Item skill) {
        // ID      : #490<br>
    }

    public static void effect2054(Ship ship, Item skill) {
        // ID      : #2054<br>
    }

    public static void effect2127(Ship ship, Item skill) {
        // ID      : #2127<br>
    }

    public static void effect2055(Ship ship, Item skill) {
        // ID      : #2055<br>
    }

    public static void effect2128(Ship ship, Item skill) {
        // ID      : #2128<br>
    }

    public static void effect1500(Ship ship, Item skill) {
        // ID      : #1500<br>
    }

    public static void effect279(Ship ship, Item skill) {
        // ID      : #279<br>
    }

    public static void effect446(Ship ship, Item skill) {
        // ID      : #446<br>
    }

    public static void effect283(Ship ship, Item skill) {
        // ID      : #283<br>
    }

    public static void effect486(Ship ship, Item skill) {
        // ID      : #486<br>
    }

    public static void effect273(Ship ship, Item skill) {
        // ID      : #273<br>
    }

    public static void effect277(Ship ship, Item skill) {
        // ID      : #277<br>
    }

    public static void effect3254(Ship ship, Item skill) {
        // ID      : #3254<br>
    }

    public static void effect2056(Ship ship, Item skill) {
        // ID      : #2056<br>
    }

    public static void effect2129(Ship ship, Item skill) {
        // ID      : #2129<br>
    }

    public static void effect246(Ship ship, Item skill) {
        // ID      : #246<br>
    }

    public static void effect1638(Ship ship, Item skill) {
        // ID      : #1638<br>
    }

    public static void effect3520(Ship ship, Item skill) {
        // ID      : #3520<br>
    }

    public static void effect1585(Ship ship, Item skill) {
        // ID      : #1585<br>
    }

    public static void effect1587(Ship ship, Item skill) {
        // ID      : #1587<br>
    }

    public static void effect1586(Ship ship, Item skill) {
        // ID      : #1586<br>
    }

    public static void effect287(Ship ship, Item skill) {
        // ID      : #287<br>
    }

    public static void effect413(Ship ship, Item skill) {
        // ID      : #413<br>
    }

    public static void effect414(Ship ship, Item skill) {
        // ID      : #414<br>
    }

    public static void effect1020(Ship ship, Item skill) {
        // ID      : #1020<br>
    }

    public static void effect1019(Ship ship, Item skill) {
        // ID      : #1019<br>
    }

    public static void effect1016(Ship ship, Item skill) {
        // ID      : #1016<br>
    }

    public static void effect1017(Ship ship, Item skill) {
        // ID      : #1017<br>
    }

    public static void effect162(Ship ship, Item skill) {
        // ID      : #162<br>
    }

    public static void effect157(Ship ship, Item skill) {
        // ID      : #157<br>
    }

    public static void effect408(Ship ship, Item skill) {
        // ID      : #408<br>
    }

    public static void effect1015(Ship ship, Item skill) {
        // ID      : #1015<br>
    }

    public static void effect1018(Ship ship, Item skill) {
        // ID      : #1018<br>
    }

    public static void effect1014(Ship ship, Item skill) {
        // ID      : #1014<br>
    }

    public static void effect1013(Ship ship, Item skill) {
        // ID      : #1013<br>
    }

    public static void effect1010(Ship ship, Item skill) {
        // ID      : #1010<br>
    }

    public static void effect1011(Ship ship, Item skill) {
        // ID      : #1011<br>
    }

    public static void effect159(Ship ship, Item skill) {
        // ID      : #159<br>
    }

    public static void effect160(Ship ship, Item skill) {
        // ID      : #160<br>
    }

    public static void effect161(Ship ship, Item skill) {
        // ID      : #161<br>
    }

    public static void effect1009(Ship ship, Item skill) {
        // ID      : #1009<br>
    }

    public static void effect1012(Ship ship, Item skill) {
        // ID      : #1012<br>
    }

    public static void effect2846(Ship ship, Item skill) {
        // ID      : #2846<br>
    }

    public static void effect2847(Ship ship, Item skill) {
        // ID      : #2847<br>
    }

    public static void effect582(Ship ship, Item skill) {
        // ID      : #582<br>
    }

    public static void effect290(Ship ship, Item skill) {
        // ID      : #290<br>
    }

    public static void effect1008(Ship ship, Item skill) {
        // ID      : #1008<br>
    }

    public static void effect1007(Ship ship, Item skill) {
        // ID      : #1007<br>
    }

    public static void effect1004(Ship ship, Item skill) {
        // ID      : #1004<br>
    }

    public static void effect1005(Ship ship, Item skill) {
        // ID      : #1005<br>
    }

    public static void effect172(Ship ship, Item skill) {
        // ID      : #172<br>
    }

    public static void effect173(Ship ship, Item skill) {
        // ID      : #173<br>
    }

    public static void effect174(Ship ship, Item skill) {
        // ID      : #174<br>
    }

    public static void effect1003(Ship ship, Item skill) {
        // ID      : #1003<br>
    }

    public static void effect1006(Ship ship, Item skill) {
        // ID      : #1006<br>
    }

    public static void effect587(Ship ship, Item skill) {
        // ID      : #587<br>
    }

    public static void effect588(Ship ship, Item skill) {
        // ID      : #588<br>
    }

    public static void effect589(Ship ship, Item skill) {
        // ID      : #589<br>
    }

    public static void effect1650(Ship ship, Item skill) {
        // ID      : #1650<br>
    }

    public static void effect298(Ship ship, Item skill) {
        // ID      : #298<br>
    }

    public static void effect581(Ship ship, Item skill) {
        // ID      : #581<br>
    }

    public static void effect672(Ship ship, Item skill) {
        // ID      : #672<br>
    }

    public static void effect675(Ship ship, Item skill) {
        // ID      : #675<br>
    }

    public static void effect677(Ship ship, Item skill) {
        // ID      : #677<br>
    }

    public static void effect3519(Ship ship, Item skill) {
        // ID      : #3519<br>
    }

    public static void effect568(Ship ship, Item skill) {
        // ID      : #568<br>
    }

    public static void effect621(Ship ship, Item skill) {
        // ID      : #621<br>
    }

    public static void effect622(Ship ship, Item skill) {
        // ID      : #622<br>
    }

    public static void effect2727(Ship ship, Item skill) {
        // ID      : #2727<br>
    }

    public static void effect1190(Ship ship, Item skill) {
        // ID      : #1190<br>
    }

    public static void effect1191(Ship ship, Item skill) {
        // ID      : #1191<br>
    }

    public static void effect1651(Ship ship, Item skill) {
        // ID      : #1651<br>
    }

    public static void effect3264(Ship ship, Item skill) {
        // ID      : #3264<br>
    }

    public static void effect412(Ship ship, Item skill) {
        // ID      : #412<br>
    }

    public static void effect425(Ship ship, Item skill) {
        // ID      : #425<br>
    }

    public static void effect1895(Ship ship, Item skill) {
        // ID      : #1895<br>
    }

    public static void effect2456(Ship ship, Item skill) {
        // ID      : #2456<br>
    }

    public static void effect428(Ship ship, Item skill) {
        // ID      : #428<br>
    }

    public static void effect429(Ship ship, Item skill) {
        // ID      : #429<br>
    }

    public static void effect331(Ship ship, Item skill) {
        // ID      : #331<br>
    }

    public static void effect435(Ship ship, Item skill) {
        // ID      : #435<br>
    }

    public static void effect1502(Ship ship, Item skill) {
        // ID      : #1502<br>
    }

    public static void effect206(Ship ship, Item skill) {
        // ID      : #206<br>
    }

    public static void effect639(Ship ship, Item skill) {
        // ID      : #639<br>
    }

    public static void effect3607(Ship ship, Item skill) {
        // ID      : #3607<br>
    }

    public static void effect765(Ship ship, Item skill) {
        // ID      : #765<br>
    }

    public static void effect1486(Ship ship, Item skill) {
        // ID      : #1486<br>
    }

    public static void effect389(Ship ship, Item skill) {
        // ID      : #389<br>
    }

    public static void effect2437(Ship ship, Item skill) {
        // ID      : #2437<br>
    }

    public static void effect638(Ship ship, Item skill) {
        // ID      : #638<br>
    }

    public static void effect3719(Ship ship, Item skill) {
        // ID      : #3719<br>
    }

    public static void effect1541(Ship ship, Item skill) {
        // ID      : #1541<br>
    }

    public static void effect1542(Ship ship, Item skill) {
        // ID      : #1542<br>
    }

    public static void effect3608(Ship ship, Item skill) {
        // ID      : #3608<br>
    }

    public static void effect336(Ship ship, Item skill) {
        // ID      : #336<br>
    }

    public static void effect337(Ship ship, Item skill) {
        // ID      : #337<br>
    }

    public static void effect2354(Ship ship, Item skill) {
        // ID      : #2354<br>
    }

    public static void effect225(Ship ship, Item skill) {
        // ID      : #225<br>
    }

    public static void effect2980(Ship ship, Item skill) {
        // ID      : #2980<br>
    }

    public static void effect216(Ship ship, Item skill) {
        // ID      : #216<br>
    }

    public static void effect1635(Ship ship, Item skill) {
        // ID      : #1635<br>
    }

    public static void effect338(Ship ship, Item skill) {
        // ID      : #338<br>
    }

    public static void effect339(Ship ship, Item skill) {
        // ID      : #339<br>
    }

    public static void effect2105(Ship ship, Item skill) {
        // ID      : #2105<br>
    }

    public static void effect2109(Ship ship, Item skill) {
        // ID      : #2109<br>
    }

    public static void effect2113(Ship ship, Item skill) {
        // ID      : #2113<br>
    }

    public static void effect2106(Ship ship, Item skill) {
        // ID      : #2106<br>
    }

    public static void effect2110(Ship ship, Item skill) {
        // ID      : #2110<br>
    }

    public static void effect2254(Ship ship, Item skill) {
        // ID      : #2254<br>
    }

    public static void effect340(Ship ship, Item skill) {
        // ID      : #340<br>
    }

    public static void effect341(Ship ship, Item skill) {
        // ID      : #341<br>
    }

    public static void effect271(Ship ship, Item skill) {
        // ID      : #271<br>
    }

    public static void effect342(Ship ship, Item skill) {
        // ID      : #342<br>
    }

    public static void effect343(Ship ship, Item skill) {
        // ID      : #343<br>
    }

    public static void effect2107(Ship ship, Item skill) {
        // ID      : #2107<br>
    }

    public static void effect2111(Ship ship, Item skill) {
        // ID      : #2111<br>
    }

    public static void effect2115(Ship ship, Item skill) {
        // ID      : #2115<br>
    }

    public static void effect392(Ship ship, Item skill) {
        // ID      : #392<br>
    }

    public static void effect3524(Ship ship, Item skill) {
        // ID      : #3524<br>
    }

    public static void effect3723(Ship ship, Item skill) {
        // ID      : #3723<br>
    }

    public static void effect3521(Ship ship, Item skill) {
        // ID      : #3521<br>
    }

    public static void effect3522(Ship ship, Item skill) {
        // ID      : #3522<br>
    }

    public static void effect1030(Ship ship, Item skill) {
        // ID      : #1030<br>
    }

    public static void effect2979(Ship ship, Item skill) {
        // ID      : #2979<br>
    }

    public static void effect272(Ship ship, Item skill) {
        // ID      : #272<br>
    }

    public static void effect1740(Ship ship, Item skill) {
        // ID      : #1740<br>
    }

    public static void effect2724(Ship ship, Item skill) {
        // ID      : #2724<br>
    }

    public static void effect2725(Ship ship, Item skill) {
        // ID      : #2725<br>
    }

    public static void effect2967(Ship ship, Item skill) {
        // ID      : #2967<br>
    }

    public static void effect1897(Ship ship, Item skill) {
        // ID      : #1897<br>
    }

    public static void effect2062(Ship ship, Item skill) {
        // ID      : #2062<br>
    }

    public static void effect2108(Ship ship, Item skill) {
        // ID      : #2108<br>
    }

    public static void effect2112(Ship ship, Item skill) {
        // ID      : #2112<br>
    }

    public static void effect2116(Ship ship, Item skill) {
        // ID      : #2116<br>
    }

    public static void effect163(Ship ship, Item skill) {
        // ID      : #163<br>
    }

    public static void effect3036(Ship ship, Item skill) {
        // ID      : #3036<br>
    }

    public static void effect132(Ship ship, Item skill) {
        // ID      : #132<br>
    }

    public static void effect152(Ship ship, Item skill) {
        // ID      : #152<br>
    }

    public static void effect4555(Ship ship, Item skill) {
        // ID      : #4555<br>
    }

    public static void effect4556(Ship ship, Item skill) {
        // ID      : #4556<br>
    }

    public static void effect4557(Ship ship, Item skill) {
        // ID      : #4557<br>
    }

    public static void effect4558(Ship ship, Item skill) {
        // ID      : #4558<br>
    }

    public static void effect1588(Ship ship, Item skill) {
        // ID      : #1588<br>
    }

    public static void effect1592(Ship ship, Item skill) {
        // ID      : #1592<br>
    }

    public static void effect1593(Ship ship, Item skill) {
        // ID      : #1593<br>
    }

    public static void effect1594(Ship ship, Item skill) {
        // ID      : #1594<br>
    }

    public static void effect624(Ship ship, Item skill) {
        // ID      : #624<br>
    }

    public static void effect658(Ship ship, Item skill) {
        // ID      : #658<br>
    }

    public static void effect1472(Ship ship, Item skill) {
        // ID      : #1472<br>
    }

    public static void effect1473(Ship ship, Item skill) {
        // ID      : #1473<br>
    }

    public static void effect1851(Ship ship, Item skill) {
        // ID      : #1851<br>
    }

    public static void effect660(Ship ship, Item skill) {
        // ID      : #660<br>
    }

    public static void effect661(Ship ship, Item skill) {
        // ID      : #661<br>
    }

    public static void effect662(Ship ship, Item skill) {
        // ID      : #662<br>
    }

    public static void effect668(Ship ship, Item skill) {
        // ID      : #668<br>
    }

    public static void effect663(Ship ship, Item skill) {
        // ID      : #663<br>
    }

    public static void effect784(Ship ship, Item skill) {
        // ID      : #784<br>
    }

    public static void effect1764(Ship ship, Item skill) {
        // ID      : #1764<br>
    }

    public static void effect1765(Ship ship, Item skill) {
        // ID      : #1765<br>
    }

    public static void effect1763(Ship ship, Item skill) {
        // ID      : #1763<br>
    }

    public static void effect1467(Ship ship, Item skill) {
        // ID      : #1467<br>
    }

    public static void effect1590(Ship ship, Item skill) {
        // ID      : #1590<br>
    }

    public static void effect1595(Ship ship, Item skill) {
        // ID      : #1595<br>
    }

    public static void effect1596(Ship ship, Item skill) {
        // ID      : #1596<br>
    }

    public static void effect1597(Ship ship, Item skill) {
        // ID      : #1597<br>
    }

    public static void effect1657(Ship ship, Item skill) {
        // ID      : #1657<br>
    }

    public static void effect228(Ship ship, Item skill) {
        // ID      : #228<br>
    }

    public static void effect1176(Ship ship, Item skill) {
        // ID      : #1176<br>
    }

    public static void effect230(Ship ship, Item skill) {
        // ID      : #230<br>
    }

    public static void effect395(Ship ship, Item skill) {
        // ID      : #395<br>
    }

    public static void effect506(Ship ship, Item skill) {
        // ID      : #506<br>
    }

    public static void effect243(Ship ship, Item skill) {
        // ID      : #243<br>
    }

    public static void effect244(Ship ship, Item skill) {
        // ID      : #244<br>
    }

    public static void effect1581(Ship ship, Item skill) {
        // ID      : #1581<br>
    }

    public static void effect1582(Ship ship, Item skill) {
        // ID      : #1582<br>
    }

    public static void effect1722(Ship ship, Item skill) {
        // ID      : #1722<br>
    }

    public static void effect1723(Ship ship, Item skill) {
        // ID      : #1723<br>
    }

    public static void effect3527(Ship ship, Item skill) {
        // ID      : #3527<br>
    }

    public static void effect3532(Ship ship, Item skill) {
        // ID      : #3532<br>
    }

    public static void effect222(Ship ship, Item skill) {
        // ID      : #222<br>
    }

    public static void effect394(Ship ship, Item skill) {
        // ID      : #394<br>
    }

    public static void effect234(Ship ship, Item skill) {
        // ID      : #234<br>
    }

    public static void effect494(Ship ship, Item skill) {
        // ID      : #494<br>
    }

    public static void effect566(Ship ship, Item skill) {
        // ID      : #566<br>
    }

    public static void effect391(Ship ship, Item skill) {
        // ID      : #391<br>
    }

    public static void effect208(Ship ship, Item skill) {
        // ID      : #208<br>
    }

    public static void effect1409(Ship ship, Item skill) {
        // ID      : #1409<br>
    }

    public static void effect2820(Ship ship, Item skill) {
        // ID      : #2820<br>
    }

    public static void effect4161(Ship ship, Item skill) {
        // ID      : #4161<br>
    }

    public static void effect2656(Ship ship, Item skill) {
        // ID      : #2656<br>
    }

    public static void effect4162(Ship ship, Item skill) {
        // ID      : #4162<br>
    }

    public static void effect2654(Ship ship, Item skill) {
        // ID      : #2654<br>
    }

    public static void effect2866(Ship ship, Item skill) {
        // ID      : #2866<br>
    }

    public static void effect2411(Ship ship, Item skill) {
        // ID      : #2411<br>
    }

    public static void effect3313(Ship ship, Item skill) {
        // ID      : #3313<br>
    }

    public static void effect2402(Ship ship, Item skill) {
        // ID      : #2402<br>
    }

    public static void effect2311(Ship ship, Item skill) {
        // ID      : #2311<br>
    }

    public static void effect2395(Ship ship, Item skill) {
        // ID      : #2395<br>
    }

    public static void effect481(Ship ship, Item skill) {
        // ID      : #481<br>
    }

    public static void effect558(Ship ship, Item skill) {
        // ID      : #558<br>
    }

    public static void effect2590(Ship ship, Item skill) {
        // ID      : #2590<br>
    }

    public static void effect2760(Ship ship, Item skill) {
        // ID      : #2760<br>
    }

    public static void effect2763(Ship ship, Item skill) {
        // ID      : #2763<br>
    }

    public static void effect2766(Ship ship, Item skill) {
        // ID      : #2766<br>
    }

    public static void effect2776(Ship ship, Item skill) {
        // ID      : #2776<br>
    }

    public static void effect2778(Ship ship, Item skill) {
        // ID      : #2778<br>
    }

    public static void effect2580(Ship ship, Item skill) {
        // ID      : #2580<br>
    }

    public static void effect2589(Ship ship, Item skill) {
        // ID      : #2589<br>
    }

    public static void effect432(Ship ship, Item skill) {
        // ID      : #432<br>
    }

    public static void effect433(Ship ship, Item skill) {
        // ID      : #433<br>
    }

    public static void effect334(Ship ship, Item skill) {
        // ID      : #334<br>
    }

    public static void effect335(Ship ship, Item skill) {
        // ID      : #335<br>
    }

    public static void effect498(Ship ship, Item skill) {
        // ID      : #498<br>
    }

    public static void effect571(Ship ship, Item skill) {
        // ID      : #571<br>
    }

    public static void effect430(Ship ship, Item skill) {
        // ID      : #430<br>
    }

    public static void effect431(Ship ship, Item skill) {
        // ID      : #431<br>
    }

    public static void effect3195(Ship ship, Item skill) {
        // ID      : #3195<br>
    }

    public static void effect3196(Ship ship, Item skill) {
        // ID      : #3196<br>
    }

    public static void effect344(Ship ship, Item skill) {
        // ID      : #344<br>
    }

    public static void effect399(Ship ship, Item skill) {
        // ID      : #399<br>
    }

    public static void effect346(Ship ship, Item skill) {
        // ID      : #346<br>
    }

    public static void effect402(Ship ship, Item skill) {
        // ID      : #402<br>
    }

    public static void effect857(Ship ship, Item skill) {
        // ID      : #857<br>
    }

    public static void effect858(Ship ship, Item skill) {
        // ID      : #858<br>
    }

    public static void effect348(Ship ship, Item skill) {
        // ID      : #348<br>
    }

    public static void effect349(Ship ship, Item skill) {
        // ID      : #349<br>
    }

    public static void effect350(Ship ship, Item skill) {
        // ID      : #350<br>
    }

    public static void effect352(Ship ship, Item skill) {
        // ID      : #352<br>
    }

    public static void effect406(Ship ship, Item skill) {
        // ID      : #406<br>
    }

    public static void effect407(Ship ship, Item skill) {
        // ID      : #407<br>
    }

    public static void effect403(Ship ship, Item skill) {
        // ID      : #403<br>
    }

    public static void effect404(Ship ship, Item skill) {
        // ID      : #404<br>
    }

    public static void effect1614(Ship ship, Item skill) {
        // ID      : #1614<br>
    }

    public static void effect538(Ship ship, Item skill) {
        // ID      : #538<br>
    }

    public static void effect734(Ship ship, Item skill) {
        // ID      : #734<br>
    }

    public static void effect2313(Ship ship, Item skill) {
        // ID      : #2313<br>
    }

    public static void effect2314(Ship ship, Item skill) {
        // ID      : #2314<br>
    }

    public static void effect2315(Ship ship, Item skill) {
        // ID      : #2315<br>
    }

    public static void effect2344(Ship ship, Item skill) {
        // ID      : #2344<br>
    }

    public static void effect500(Ship ship, Item skill) {
        // ID      : #500<br>
    }

    public static void effect926(Ship ship, Item skill) {
        // ID      : #926<br>
    }

    public static void effect1618(Ship ship, Item skill) {
        // ID      : #1618<br>
    }

    public static void effect1619(Ship ship, Item skill) {
        // ID      : #1619<br>
    }

    public static void effect1659(Ship ship, Item skill) {
        // ID      : #1659<br>
    }

    public static void effect1660(Ship ship, Item skill) {
        // ID      : #1660<br>
    }

    public static void effect476(Ship ship, Item skill) {
        // ID      : #476<br>
    }

    public static void effect510(Ship ship, Item skill) {
        // ID      : #510<br>
    }

    public static void effect4598(Ship ship, Item skill) {
        // ID      : #4598<br>
    }

    public static void effect583(Ship ship, Item skill) {
        // ID      : #583<br>
    }

    public static void effect1290(Ship ship, Item skill) {
        // ID      : #1290<br>
    }

    public static void effect4191(Ship ship, Item skill) {
        // ID      : #4191<br>
    }

    public static void effect2287(Ship ship, Item skill) {
        // ID      : #2287<br>
    }

    public static void effect2288(Ship ship, Item skill) {
        // ID      : #2288<br>
    }

    public static void effect2336(Ship ship, Item skill) {
        // ID      : #2336<br>
    }

    public static void effect2337(Ship ship, Item skill) {
        // ID      : #2337<br>
    }

    public static void effect4533(Ship ship, Item skill) {
        // ID      : #4533<br>
    }

    public static void effect987(Ship ship, Item skill) {
        // ID      : #987<br>
    }

    public static void effect988(Ship ship, Item skill) {
        // ID      : #988<br>
    }

    public static void effect1109(Ship ship, Item skill) {
        // ID      : #1109<br>
    }

    public static void effect1111(Ship ship, Item skill) {
        // ID      : #1111<br>
    }

    public static void effect3404(Ship ship, Item skill) {
        // ID      : #3404<br>
    }

    public static void effect3405(Ship ship, Item skill) {
        // ID      : #3405<br>
    }

    public static void effect541(Ship ship, Item skill) {
        // ID      : #541<br>
    }

    public static void effect556(Ship ship, Item skill) {
        // ID      : #556<br>
    }

    public static void effect797(Ship ship, Item skill) {
        // ID      : #797<br>
    }

    public static void effect2316(Ship ship, Item skill) {
        // ID      : #2316<br>
    }

    public static void effect2317(Ship ship, Item skill) {
        // ID      : #2317<br>
    }

    public static void effect2318(Ship ship, Item skill) {
        // ID      : #2318<br>
    }

    public static void effect2345(Ship ship, Item skill) {
        // ID      : #2345<br>
    }

    public static void effect520(Ship ship, Item skill) {
        // ID      : #520<br>
    }

    public static void effect927(Ship ship, Item skill) {
        // ID      : #927<br>
    }

    public static void effect4357(Ship ship, Item skill) {
        // ID      : #4357<br>
    }

    public static void effect1620(Ship ship, Item skill) {
        // ID      : #1620<br>
    }

    public static void effect1621(Ship ship, Item skill) {
        // ID      : #1621<br>
    }

    public static void effect4554(Ship ship, Item skill) {
        // ID      : #4554<br>
    }

    public static void effect1661(Ship ship, Item skill) {
        // ID      : #1661<br>
    }

    public static void effect1663(Ship ship, Item skill) {
        // ID      : #1663<br>
    }

    public static void effect460(Ship ship, Item skill) {
        // ID      : #460<br>
    }

    public static void effect761(Ship ship, Item skill) {
        // ID      : #761<br>
    }

    public static void effect4599(Ship ship, Item skill) {
        // ID      : #4599<br>
    }

    public static void effect530(Ship ship, Item skill) {
        // ID      : #530<br>
    }

    public static void effect1291(Ship ship, Item skill) {
        // ID      : #1291<br>
    }

    public static void effect4192(Ship ship, Item skill) {
        // ID      : #4192<br>
    }

    public static void effect2289(Ship ship, Item skill) {
        // ID      : #2289<br>
    }

    public static void effect2290(Ship ship, Item skill) {
        // ID      : #2290<br>
    }

    public static void effect2338(Ship ship, Item skill) {
        // ID      : #2338<br>
    }

    public static void effect2339(Ship ship, Item skill) {
        // ID      : #2339<br>
    }

    public static void effect4539(Ship ship, Item skill) {
        // ID      : #4539<br>
    }

    public static void effect3262(Ship ship, Item skill) {
        // ID      : #3262<br>
    }

    public static void effect3263(Ship ship, Item skill) {
        // ID      : #3263<br>
    }

    public static void effect3311(Ship ship, Item skill) {
        // ID      : #3311<br>
    }

    public static void effect3327(Ship ship, Item skill) {
        // ID      : #3327<br>
    }

    public static void effect232(Ship ship, Item skill) {
        // ID      : #232<br>
    }

    public static void effect1616(Ship ship, Item skill) {
        // ID      : #1616<br>
    }

    public static void effect2451(Ship ship, Item skill) {
        // ID      : #2451<br>
    }

    public static void effect2452(Ship ship, Item skill) {
        // ID      : #2452<br>
    }

    public static void effect704(Ship ship, Item skill) {
        // ID      : #704<br>
    }

    public static void effect1405(Ship ship, Item skill) {
        // ID      : #1405<br>
    }

    public static void effect4480(Ship ship, Item skill) {
        // ID      : #4480<br>
    }

    public static void effect1139(Ship ship, Item skill) {
        // ID      : #1139<br>
    }

    public static void effect1140(Ship ship, Item skill) {
        // ID      : #1140<br>
    }

    public static void effect3358(Ship ship, Item skill) {
        // ID      : #3358<br>
    }

    public static void effect3359(Ship ship, Item skill) {
        // ID      : #3359<br>
    }

    public static void effect1838(Ship ship, Item skill) {
        // ID      : #1838<br>
    }

    public static void effect1839(Ship ship, Item skill) {
        // ID      : #1839<br>
    }

    public static void effect611(Ship ship, Item skill) {
        // ID      : #611<br>
    }

    public static void effect682(Ship ship, Item skill) {
        // ID      : #682<br>
    }

    public static void effect2319(Ship ship, Item skill) {
        // ID      : #2319<br>
    }

    public static void effect2320(Ship ship, Item skill) {
        // ID      : #2320<br>
    }

    public static void effect2321(Ship ship, Item skill) {
        // ID      : #2321<br>
    }

    public static void effect2346(Ship ship, Item skill) {
        // ID      : #2346<br>
    }

    public static void effect517(Ship ship, Item skill) {
        // ID      : #517<br>
    }

    public static void effect928(Ship ship, Item skill) {
        // ID      : #928<br>
    }

    public static void effect1622(Ship ship, Item skill) {
        // ID      : #1622<br>
    }

    public static void effect1623(Ship ship, Item skill) {
        // ID      : #1623<br>
    }

    public static void effect1664(Ship ship, Item skill) {
        // ID      : #1664<br>
    }

    public static void effect1665(Ship ship, Item skill) {
        // ID      : #1665<br>
    }

    public static void effect468(Ship ship, Item skill) {
        // ID      : #468<br>
    }

    public static void effect751(Ship ship, Item skill) {
        // ID      : #751<br>
    }

    public static void effect4600(Ship ship, Item skill) {
        // ID      : #4600<br>
    }

    public static void effect532(Ship ship, Item skill) {
        // ID      : #532<br>
    }

    public static void effect1292(Ship ship, Item skill) {
        // ID      : #1292<br>
    }

    public static void effect4193(Ship ship, Item skill) {
        // ID      : #4193<br>
    }

    public static void effect2291(Ship ship, Item skill) {
        // ID      : #2291<br>
    }

    public static void effect2292(Ship ship, Item skill) {
        // ID      : #2292<br>
    }

    public static void effect2340(Ship ship, Item skill) {
        // ID      : #2340<br>
    }

    public static void effect2341(Ship ship, Item skill) {
        // ID      : #2341<br>
    }

    public static void effect4536(Ship ship, Item skill) {
        // ID      : #4536<br>
    }

    public static void effect1077(Ship ship, Item skill) {
        // ID      : #1077<br>
    }

    public static void effect1079(Ship ship, Item skill) {
        // ID      : #1079<br>
    }

    public static void effect3344(Ship ship, Item skill) {
        // ID      : #3344<br>
    }

    public static void effect3345(Ship ship, Item skill) {
        // ID      : #3345<br>
    }

    public static void effect3741(Ship ship, Item skill) {
        // ID      : #3741<br>
    }

    public static void effect3743(Ship ship, Item skill) {
        // ID      : #3743<br>
    }

    public static void effect703(Ship ship, Item skill) {
        // ID      : #703<br>
    }

    public static void effect1279(Ship ship, Item skill) {
        // ID      : #1279<br>
    }

    public static void effect2426(Ship ship, Item skill) {
        // ID      : #2426<br>
    }

    public static void effect2427(Ship ship, Item skill) {
        // ID      : #2427<br>
    }

    public static void effect3595(Ship ship, Item skill) {
        // ID      : #3595<br>
    }

    public static void effect3596(Ship ship, Item skill) {
        // ID      : #3596<br>
    }

    public static void effect1052(Ship ship, Item skill) {
        // ID      : #1052<br>
    }

    public static void effect1053(Ship ship, Item skill) {
        // ID      : #1053<br>
    }

    public static void effect3408(Ship ship, Item skill) {
        // ID      : #3408<br>
    }

    public static void effect3409(Ship ship, Item skill) {
        // ID      : #3409<br>
    }

    public static void effect1188(Ship ship, Item skill) {
        // ID      : #1188<br>
    }

    public static void effect1849(Ship ship, Item skill) {
        // ID      : #1849<br>
    }

    public static void effect548(Ship ship, Item skill) {
        // ID      : #548<br>
    }

    public static void effect605(Ship ship, Item skill) {
        // ID      : #605<br>
    }

    public static void effect2322(Ship ship, Item skill) {
        // ID      : #2322<br>
    }

    public static void effect2323(Ship ship, Item skill) {
        // ID      : #2323<br>
    }

    public static void effect2324(Ship ship, Item skill) {
        // ID      : #2324<br>
    }

    public static void effect2364(Ship ship, Item skill) {
        // ID      : #2364<br>
    }

    public static void effect524(Ship ship, Item skill) {
        // ID      : #524<br>
    }

    public static void effect929(Ship ship, Item skill) {
        // ID      : #929<br>
    }

    public static void effect1624(Ship ship, Item skill) {
        // ID      : #1624<br>
    }

    public static void effect1625(Ship ship, Item skill) {
        // ID      : #1625<br>
    }

    public static void effect4430(Ship ship, Item skill) {
        // ID      : #4430<br>
    }

    public static void effect1666(Ship ship, Item skill) {
        // ID      : #1666<br>
    }

    public static void effect1667(Ship ship, Item skill) {
        // ID      : #1667<br>
    }

    public static void effect453(Ship ship, Item skill) {
        // ID      : #453<br>
    }

    public static void effect762(Ship ship, Item skill) {
        // ID      : #762<br>
    }

    public static void effect4601(Ship ship, Item skill) {
        // ID      : #4601<br>
    }

    public static void effect526(Ship ship, Item skill) {
        // ID      : #526<br>
    }

    public static void effect1293(Ship ship, Item skill) {
        // ID      : #1293<br>
    }

    public static void effect4194(Ship ship, Item skill) {
        // ID      : #4194<br>
    }

    public static void effect2293(Ship ship, Item skill) {
        // ID      : #2293<br>
    }

    public static void effect2294(Ship ship, Item skill) {
        // ID      : #2294<br>
    }

    public static void effect2342(Ship ship, Item skill) {
        // ID      : #2342<br>
    }

    public static void effect2343(Ship ship, Item skill) {
        // ID      : #2343<br>
    }

    public static void effect4537(Ship ship, Item skill) {
        // ID      : #4537<br>
    }

    public static void effect4665(Ship ship, Item skill) {
        // ID      : #4665<br>
    }

    public static void effect4666(Ship ship, Item skill) {
        // ID      : #4666<br>
    }

    public static void effect1908(Ship ship, Item skill) {
        // ID      : #1908<br>
    }

    public static void effect1909(Ship ship, Item skill) {
        // ID      : #1909<br>
    }

    public static void effect1282(Ship ship, Item skill) {
        // ID      : #1282<br>
    }

    public static void effect1283(Ship ship, Item skill) {
        // ID      : #1283<br>
    }

    public static void effect3753(Ship ship, Item skill) {
        // ID      : #3753<br>
    }

    public static void effect3755(Ship ship, Item skill) {
        // ID      : #3755<br>
    }

    public static void effect3832(Ship ship, Item skill) {
        // ID      : #3832<br>
    }

    public static void effect4195(Ship ship, Item skill) {
        // ID      : #4195<br>
    }

    public static void effect3839(Ship ship, Item skill) {
        // ID      : #3839<br>
    }

    public static void effect4202(Ship ship, Item skill) {
        // ID      : #4202<br>
    }

    public static void effect3840(Ship ship, Item skill) {
        // ID      : #3840<br>
    }

    public static void effect4203(Ship ship, Item skill) {
        // ID      : #4203<br>
    }

    public static void effect3847(Ship ship, Item skill) {
        // ID      : #3847<br>
    }

    public static void effect4210(Ship ship, Item skill) {
        // ID      : #4210<br>
    }

    public static void effect4338(Ship ship, Item skill) {
        // ID      : #4338<br>
    }

    public static void effect3848(Ship ship, Item skill) {
        // ID      : #3848<br>
    }

    public static void effect4211(Ship ship, Item skill) {
        // ID      : #4211<br>
    }

    public static void effect3833(Ship ship, Item skill) {
        // ID      : #3833<br>
    }

    public static void effect4196(Ship ship, Item skill) {
        // ID      : #4196<br>
    }

    public static void effect3838(Ship ship, Item skill) {
        // ID      : #3838<br>
    }

    public static void effect4201(Ship ship, Item skill) {
        // ID      : #4201<br>
    }

    public static void effect3841(Ship ship, Item skill) {
        // ID      : #3841<br>
    }

    public static void effect4204(Ship ship, Item skill) {
        // ID      : #4204<br>
    }

    public static void effect3846(Ship ship, Item skill) {
        // ID      : #3846<br>
    }

    public static void effect4209(Ship ship, Item skill) {
        // ID      : #4209<br>
    }

    public static void effect4339(Ship ship, Item skill) {
        // ID      : #4339<br>
    }

    public static void effect3849(Ship ship, Item skill) {
        // ID      : #3849<br>
    }

    public static void effect4212(Ship ship, Item skill) {
        // ID      : #4212<br>
    }

    public static void effect3834(Ship ship, Item skill) {
        // ID      : #3834<br>
    }

    public static void effect4197(Ship ship, Item skill) {
        // ID      : #4197<br>
    }

    public static void effect3837(Ship ship, Item skill) {
        // ID      : #3837<br>
    }

    public static void effect4200(Ship ship, Item skill) {
        // ID      : #4200<br>
    }

    public static void effect3842(Ship ship, Item skill) {
        // ID      : #3842<br>
    }

    public static void effect4205(Ship ship, Item skill) {
        // ID      : #4205<br>
    }

    public static void effect3845(Ship ship, Item skill) {
        // ID      : #3845<br>
    }

    public static void effect4208(Ship ship, Item skill) {
        // ID      : #4208<br>
    }

    public static void effect4341(Ship ship, Item skill) {
        // ID      : #4341<br>
    }

    public static void effect3850(Ship ship, Item skill) {
        // ID      : #3850<br>
    }

    public static void effect4213(Ship ship, Item skill) {
        // ID      : #4213<br>
    }

    public static void effect3835(Ship ship, Item skill) {
        // ID      : #3835<br>
    }

    public static void effect4198(Ship ship, Item skill) {
        // ID      : #4198<br>
    }

    public static void effect3836(Ship ship, Item skill) {
        // ID      : #3836<br>
    }

    public static void effect4199(Ship ship, Item skill) {
        // ID      : #4199<br>
    }

    public static void effect3843(Ship ship, Item skill) {
        // ID      : #3843<br>
    }

    public static void effect4206(Ship ship, Item skill) {
        // ID      : #4206<br>
    }

    public static void effect3844(Ship ship, Item skill) {
        // ID      : #3844<br>
    }

    public static void effect4207(Ship ship, Item skill) {
        // ID      : #4207<br>
    }

    public static void effect4350(Ship ship, Item skill) {
        // ID      : #4350<br>
    }

    public static void effect3851(Ship ship, Item skill) {
        // ID      : #3851<br>
    }

    public static void effect4214(Ship ship, Item skill) {
        // ID      : #4214<br>
    }

    public static void effect415(Ship ship, Item skill) {
        // ID      : #415<br>
    }

    public static void effect416(Ship ship, Item skill) {
        // ID      : #416<br>
    }

}
