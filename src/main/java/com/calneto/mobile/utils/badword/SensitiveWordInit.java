/*
 * Builds a character-keyed trie (DFA) of sensitive words for matching. initKeyWord loads the word
 * list from the database once into array, then rebuilds sensitiveWordMap from it on every call.
 * Each node is a SparseArray mapping a char code to a child node, with key 0 holding "1" where a
 * word ends and "0" otherwise. Exceptions and OutOfMemoryError are printed and swallowed, so
 * callers get whatever map was last assigned, possibly null.
 */
package com.calneto.mobile.utils.badword;

import android.content.Context;
import android.util.SparseArray;

import com.calneto.mobile.model.BadWord;
import com.calneto.mobile.utils.CalneToCommon;

import java.util.ArrayList;
import java.util.List;

public class SensitiveWordInit {
    private String ENCODING = "GBK";    //字符编码
    public SparseArray sensitiveWordMap;
    List<String> array;

    @SuppressWarnings("rawtypes")
    public SparseArray initKeyWord(Context mContext) {
        try {
            // The list is cached across calls; only a null or empty list triggers a database read,
            // so an empty table is queried again on each call.
            if(array==null||array.size()<=0){

                List<BadWord> badWords=CalneToCommon.searchBadWordFromDB(mContext);
                List<String> list=new ArrayList<>();
                for(BadWord i:badWords){
                    list.add(i.getWord());
                }
                array=list;
            }
             // Rebuilds the whole trie each time, replacing the previous map.
             addSensitiveWordToHashMap(array);
        } catch (Exception e) {
            e.printStackTrace();
        }
        catch (OutOfMemoryError e) {
            e.printStackTrace();
        }

        return sensitiveWordMap;

    }

    /**
     * 读取敏感词库，将敏感词放入以字符为键的SparseArray中，构建一个DFA算法模型。<br>
     * 每一层的键0存放结束标记："0" 表示不是词的结尾，"1" 表示是词的结尾。
     *
     * @param keyWordSet
     *            敏感词库
     */
    private void addSensitiveWordToHashMap(List<String> keyWordSet) {
        try{
        // The word count is only a capacity hint for the root level.
        sensitiveWordMap = new SparseArray(keyWordSet.size());

        SparseArray nowMap ;

        for (String key : keyWordSet) {
            // Each word walks down from the root, so shared prefixes reuse nodes: "ab" and "ac"
            // share the 'a' node, which gets children 'b' and 'c', each marked "1".
            nowMap = sensitiveWordMap;
            for (int i = 0; i < key.length(); i++) {
                char keyChar = key.charAt(i); // 转换成char型
                Object wordMap = nowMap.get(keyChar); // 获取

                if (wordMap != null) { // 如果存在该key，直接赋值
                    nowMap = ((SparseArray) wordMap);
                } else { // 不存在则，则构建一个map，同时将结束标记设置为0，因为他不是最后一个
                    SparseArray newWordMap = new SparseArray();
                    newWordMap.put(0, "0");// 不是最后一个
                    nowMap.put(keyChar, newWordMap);
                    nowMap = newWordMap;
                }
                if (i == key.length() - 1) {
                    // A word that is a prefix of another keeps "1", because existing nodes are
                    // never reset to "0"; for example, "a" then "ab" leaves 'a' marked "1".
                    nowMap.put(0, "1");// 最后一个
                }
            }
        }
        }
        catch (OutOfMemoryError e){
            e.printStackTrace();
        }
    }
}
