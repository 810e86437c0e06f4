/*
 * Checks the money commands with the op Alice and the plain player Bob, who each start with 100
 * coins. /money and /balance report the balance and refresh the sidebar, /pay moves coins between
 * online players, and /setmoney and /addmoney, open to ops only, change another player's balance.
 * Each refusal is checked to leave the balances as they were.
 */
package de.zalvevia;

import static org.junit.jupiter.api.Assertions.assertEquals;

import de.zalvevia.cfg.MoneyCfg;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MoneyTest extends PluginTest {

    @BeforeEach
    void players() throws Exception {
        run("op Alice", "join Alice", "join Bob");
    }

    @Test
    void moneyAndBalanceShowOwnBalanceAndRefreshSidebar() throws Exception {
        MoneyCfg.setMoney("Bob", 42);
        assertEquals("[Bob] " + PREFIX + "§7Du hast §e42 Coins§7.\n", run("Bob /money"));
        assertEquals(board(42), run("board Bob"));
        MoneyCfg.setMoney("Bob", 7);
        assertEquals("[Bob] " + PREFIX + "§7Du hast §e7 Coins§7.\n", run("Bob /balance"));
        assertEquals(board(7), run("board Bob"));
    }

    @Test
    void payMovesMoney() throws Exception {
        // Alice pays 30 of her 100, so she ends with 70 and Bob with 100 + 30 = 130, and both the
        // payer and the payee get a message.
        assertEquals("[Alice] " + PREFIX + "§7Du hast §eBob 30 Coins §7gezahlt.\n"
                + "[Bob] " + PREFIX + "§7Du hast §e30 Coins §7von §eAlice §7erhalten.\n", run("Alice /pay Bob 30"));
        assertEquals(70, MoneyCfg.getMoney("Alice"));
        assertEquals(130, MoneyCfg.getMoney("Bob"));
        assertEquals(board(70), run("board Alice"));
        assertEquals(board(130), run("board Bob"));
    }

    @Test
    void payRefusalsAndTargetInOtherCase() throws Exception {
        assertEquals("[Alice] " + PREFIX + "§7/pay <§eName§7> <§eAmount§7>\n", run("Alice /pay Bob"));
        assertEquals("[Alice] " + PREFIX + "§cDer Spieler §eCarl §cist nicht online.\n", run("Alice /pay Carl 5"));
        // Target names match ignoring case, so "alice" is Alice herself and the payment is refused
        // as a self-payment.
        assertEquals("[Alice] " + PREFIX + "§cDu kannst dir nicht selbst Geld zahlen.\n", run("Alice /pay alice 5"));
        String notEnough = "[Alice] " + PREFIX + "§cDu hast nicht genug Geld.\n";
        assertEquals(notEnough, run("Alice /pay Bob 101"));
        // Zero and negative amounts get the same not-enough-money refusal as 101, which is one
        // coin over Alice's 100.
        assertEquals(notEnough, run("Alice /pay Bob 0"));
        assertEquals(notEnough, run("Alice /pay Bob -5"));
        assertEquals(100, MoneyCfg.getMoney("Alice"));
        assertEquals(100, MoneyCfg.getMoney("Bob"));
        // A lowercase target still reaches Bob: 100 + 10 = 110.
        run("Alice /pay bob 10");
        assertEquals(110, MoneyCfg.getMoney("Bob"));
        assertEquals(board(110), run("board Bob"));
    }

    @Test
    void setMoneyAndAddMoney() throws Exception {
        assertEquals("[Alice] " + PREFIX + "§7Du hast das Geld von §eBob §7auf §e500 Coins §7gesetzt.\n", run("Alice /setmoney bob 500"));
        assertEquals(500, MoneyCfg.getMoney("Bob"));
        assertEquals(board(500), run("board Bob"));
        assertEquals("[Alice] " + PREFIX + "§7Du hast dem Spieler §eBob 25 Coins §7hinzugefügt.\n", run("Alice /addmoney bob 25"));
        assertEquals(525, MoneyCfg.getMoney("Bob"));
        assertEquals(board(525), run("board Bob"));
    }

    @Test
    void setMoneyAndAddMoneyRefusals() throws Exception {
        // Each refusal runs for both commands: Bob lacks the op permission, Carl is offline, and a
        // missing amount gives the usage line with that command's name.
        for (String command : new String[] {"setmoney", "addmoney"}) {
            assertEquals("[Bob] " + PREFIX + "§cDazu hast du keine Rechte.\n", run("Bob /" + command + " Bob 5"));
            assertEquals("[Alice] " + PREFIX + "§cDer Spieler §eCarl §cist nicht online.\n", run("Alice /" + command + " Carl 5"));
            assertEquals("[Alice] " + PREFIX + "§7/" + command + " <§eName§7> <§eAmount§7>\n", run("Alice /" + command + " Bob"));
        }
        assertEquals(100, MoneyCfg.getMoney("Bob"));
    }
}
