/* The quote answers for one code of the stand-in's stock table. The quote hosts' data files answer for 贵州茅台
 * (sh600519), some for 上证指数 (sh000001); a request for another code of TABLE (the codes of
 * assets-cdn.example/hq_info.json, every code the other answers list), with no [name=value] file for its
 * code, gets that answer with the code's name and code in place of the file's and its prices and amounts scaled to the
 * code's price (rates, volumes and times stay). The file's [name=sh600519] form beside it is taken when there is
 * one, or for an index or board its [name=sh000001] form. Only quote, minute, K-line, tick and order-book answers are
 * filled, with the industry and boards left blank; F10 (stock_card) and news files answer for their own code only. */
package standin.backend;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class QuoteFill {
    /** code, name, price (the market lists' figures where they give one); the two the data files answer for first. */
    private static final String[] TABLE = {"sh600519,贵州茅台,1727.70", "sh000001,上证指数,3078.49",
            "sh600036,招商银行,35.80", "sh601318,中国平安,45.20", "sz000858,五粮液,146.35", "sz002415,海康威视,30.12",
            "sz300750,宁德时代,198.62", "sz399001,深证成指,9364.72", "sz399006,创业板指,1803.25",
            "sh000300,沪深300,3652.80", "sh000688,科创50,998.12", "bk0478,锂电池,1521.34", "bk0896,白酒,2876.12",
            "bk0475,银行,1102.58", "bk0447,半导体,987.45", "bk0428,电力行业,754.10", "bk0968,固态电池,1132.80",
            "bk0800,人工智能,1488.02", "sz000333,美的集团,66.80", "sz002074,国轩高科,23.48", "sz002371,北方华创,412.30",
            "sz002460,赣锋锂业,38.75", "sz002594,比亚迪,275.10", "sz300059,东方财富,17.85", "sz300308,中际旭创,142.60",
            "sz301589,诺瓦星云,312.40", "sh600030,中信证券,28.30", "sh600276,恒瑞医药,45.80", "sh600438,通威股份,22.15",
            "sh600887,伊利股份,28.10", "sh601012,隆基绿能,21.05", "sh601398,工商银行,5.92", "sh601688,华泰证券,14.62",
            "sh603288,海天味业,31.20", "sh603659,璞泰来,17.06", "sh688012,中微公司,186.45", "sh688981,中芯国际,48.50",
            "bk0477,酿酒行业,1867.40", "bk0815,白酒概念,2154.30", "bk0500,沪深300,3652.80", "bk0963,数据中心,1098.34",
            "bk0891,国产芯片,1320.55", "bk0737,软件开发,1265.70", "bk0465,化学制药,823.16"};
    private static final Pattern CODE = Pattern.compile("(?:^|&)(finalCode|list|bkCode)=([^&]*)");
    private static final Pattern MONEY = Pattern.compile("(\"(?:PPRI|OPRI|HPRI|LPRI|NPRI|AVPRI|CVAL|ZD|PRI|hqzrsp|hqjrkp"
            + "|hqzjcj|hqzgcj|hqzdcj|TVAL|MTVAL|hqcjje|ZSZ|LTSZ|EPSP|BPS)\"\\s*:\\s*\")(-?\\d+(?:\\.(\\d+))?)\"");

    private QuoteFill() {
    }

    /** The answer {@code out} of data file {@code file} ({@code rel} under the data folder) for a request with parameters {@code params}. */
    static byte[] fill(File file, String rel, String params, byte[] out) throws IOException {
        Matcher m = CODE.matcher(params);
        if (!rel.matches("(quote-api|mk2\\.api\\.stock-service)\\.example/(index|time_data|kline_data|fkline_data|dealinfo_data|quote)/.*") || !m.find()) return out;
        String code = URLDecoder.decode(m.group(2), StandardCharsets.UTF_8);
        if (file.getName().contains("[" + m.group(1) + "=")) return out;
        String[] to = row(code);
        if (to == null) return out;
        String like = code.matches("sh000.*|sz399.*|bk.*") ? "sh000001" : "sh600519";
        File base = new File(file.getPath().replaceFirst("\\.json$", "[" + m.group(1) + "=" + like + "].json"));
        String text = new String(base.isFile() ? Files.readAllBytes(base.toPath()) : out, StandardCharsets.UTF_8);
        String[] from = row(text.contains("sh000001") || text.contains("\"000001\"") ? "sh000001" : "sh600519");
        if (from[0].equals(code)) return out;
        double f = Double.parseDouble(to[2]) / Double.parseDouble(from[2]);
        text = text.replaceAll("(\"HY(?:CODE|CART)?\"\\s*:\\s*\")[^\"]*\"", "$1\""); // the file's stock's industry is not the code's
        text = text.replaceAll("(\"stkbk\"\\s*:\\s*\\[)[^\\]]*\\]", "$1]"); // nor are its boards
        text = text.replace(from[1], to[1]).replace(from[0], code).replace("\"" + from[0].substring(2) + "\"", "\"" + (code.startsWith("bk") ? code : code.substring(2)) + "\"");
        Matcher v = MONEY.matcher(text);
        StringBuffer sb = new StringBuffer();
        while (v.find()) {
            double x = Double.parseDouble(v.group(2)) * f;
            String s = v.group(3) == null ? String.valueOf(Math.round(x)) : String.format(Locale.US, "%.2f", x);
            v.appendReplacement(sb, Matcher.quoteReplacement(v.group(1) + s + "\""));
        }
        return v.appendTail(sb).toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String[] row(String code) {
        for (String row : TABLE) {
            if (row.startsWith(code + ",")) return row.split(",");
        }
        return null;
    }
}
